/*
 * Adapts two stored objects to two callback interfaces. As a resolver, l and m are an image
 * processor and its request, passed with the completer to InternalImageProcessor.a. As a
 * transformation listener, l and m are a surface processor and a surface request, forwarded with
 * each TransformationInfo update to DefaultSurfaceProcessor.f.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class f implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver {
    public final Object l;
    public final Object m;

    public f(Object obj, Object obj2) {
        this.l = obj;
        this.m = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return InternalImageProcessor.a((InternalImageProcessor) this.l, (ImageProcessor.Request) this.m, completer);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.l, (SurfaceRequest) this.m, transformationInfo);
    }
}
