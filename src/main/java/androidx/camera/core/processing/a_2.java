/*
 * Packs an int selector and two untyped arguments into a Runnable so that a surface processing
 * call can be queued on an executor and run later. When run() executes, it casts m and n to the
 * types that the chosen case expects and passes them to a single static method. If the selector
 * does not match the stored objects, the error appears only as a ClassCastException at that point.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

// l selects which surface processing task run() performs on m and n.
public final class a_2 implements Runnable {
    public final int l;
    public final Object m;
    public final Object n;

    public a_2(int i, Object obj, Object obj2) {
        this.l = i;
        this.m = obj;
        this.n = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.m, (AutoValue_DefaultSurfaceProcessor_PendingSnapshot) this.n);
                return;
            case 1:
                SurfaceOutputImpl.c((SurfaceOutputImpl) this.m, (AtomicReference) this.n);
                return;
            case 2:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.m, (SurfaceRequest) this.n);
                return;
            case 3:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.m, (SurfaceOutput) this.n);
                return;
            case 4:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.m, (SurfaceRequest) this.n);
                return;
            // Any selector outside 0 to 4, negative values included, falls through to this case,
            // which needs m to be a SurfaceProcessorWithExecutor.
            default:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.m, (SurfaceOutput) this.n);
                return;
        }
    }
}
