/*
 * Holds one target object and a selector so that a one-argument call can run later on an executor,
 * such as declining a surface request or closing an output. The constructor takes the object first
 * and the selector second.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// l selects which single-target task run() performs on m.
public final class b implements Runnable {
    public final int l;
    public final Object m;

    public b(Object obj, int i) {
        this.l = i;
        this.m = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0:
                ((SurfaceRequest) this.m).willNotProvideSurface();
                return;
            case 1:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.m);
                return;
            case 2:
                DefaultSurfaceProcessor.k((CallbackToFutureAdapter.Completer) this.m);
                return;
            case 3:
                ((SurfaceOutput) this.m).close();
                return;
            // Every selector outside 0 to 3 ends up here and casts m to SurfaceProcessorNode.
            default:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.m);
                return;
        }
    }
}
