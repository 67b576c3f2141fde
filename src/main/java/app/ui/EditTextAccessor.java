/*
 * Lazy supplier that picks one of five part accessors of an edit text view by kind: 0 is the clear
 * icon, 1 the edit text, 2 the error message, 3 the label, and any other value the description.
 */
package app.ui;

import com.obbezo.merchant.core.view.PXPEditTextView;

import kotlin.jvm.functions.Function0;

public final class EditTextAccessor implements Function0 {
    public final int kind;
    public final PXPEditTextView view;

    public EditTextAccessor(PXPEditTextView pXPEditTextView, int i) {
        this.kind = i;
        this.view = pXPEditTextView;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each kind delegates to a static factory on the view class and passes it the
                // captured view.
                return PXPEditTextView.createClearIconAccessor(this.view);
            case 1:
                return PXPEditTextView.createEditTextAccessor(this.view);
            case 2:
                return PXPEditTextView.createErrorMsgAccessor(this.view);
            case 3:
                return PXPEditTextView.createLabelAccessor(this.view);
            default:
                return PXPEditTextView.createDescriptionAccessor(this.view);
        }
    }
}
