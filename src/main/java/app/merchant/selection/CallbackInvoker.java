package app.merchant.selection;

import functions.NoArgFunction;
import lang.Unit;

/**
 * Forwards to one of the adapter's two optional actions; kind 0 is primary, any other value is
 * secondary.
 */
public final class CallbackInvoker implements NoArgFunction {
    public final ImageUploaderAdapter callbacks;
    public final int kind;

    public CallbackInvoker(ImageUploaderAdapter imageUploaderAdapter, int i) {
        this.kind = i;
        this.callbacks = imageUploaderAdapter;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NoArgFunction onPrimaryAction = this.callbacks.onPrimaryAction;
                // Missing callbacks are skipped; Unit is returned either way.
                if (onPrimaryAction != null) {
                    onPrimaryAction.invoke();
                }
                return Unit.instance;
            }
            default: {
                NoArgFunction onSecondaryAction = this.callbacks.onSecondaryAction;
                if (onSecondaryAction != null) {
                    onSecondaryAction.invoke();
                }
                return Unit.instance;
            }
        }
    }
}
