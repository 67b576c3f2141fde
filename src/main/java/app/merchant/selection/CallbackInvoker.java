/*
 * Zero-argument callback that forwards to one of two optional callbacks held by an image uploader
 * adapter, choosing which by the kind fixed at construction.
 */
package app.merchant.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0<Unit> {
    public final ImageUploaderAdapter callbacks;
    public final int kind;

    public CallbackInvoker(ImageUploaderAdapter imageUploaderAdapter, int i) {
        this.kind = i;
        this.callbacks = imageUploaderAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 runs the open-album callback, and every other kind runs the camera-permission
        // check callback. A null callback is skipped, and Unit is still returned.
        switch (this.kind) {
            case 0: {
                Function0<Unit> onPrimaryAction = this.callbacks.getOpenAlbumCallback();
                if (onPrimaryAction != null) {
                    onPrimaryAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0<Unit> onSecondaryAction = this.callbacks.getCheckCameraPermissionCallback();
                if (onSecondaryAction != null) {
                    onSecondaryAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
