/*
 * Binding for a password-entry layout with a title, two password fields and a submit button. It
 * has no bound variables, so a binding pass only clears the dirty flag. The view references come
 * in through the constructor and are kept by the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.ui.StrokeEditTextPasswordLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ButtonPasswordBinding extends ButtonsBinding {

    /**
     * Pairs each listed view id with a slot index from 1 to 4; index 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_new_password, 2);
        sViewsWithIds.put(R.id.et_confirm_password, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public ButtonPasswordBinding(DataBindingComponent bindingComponent, View rootView, PXPMaterialButton actionButton, ConstraintLayout buttonPasswordList, StrokeEditTextPasswordLayout stringButtonPassword, StrokeEditTextPasswordLayout stringButtonPasswordAgain) {
        super(bindingComponent, rootView, actionButton, buttonPasswordList, stringButtonPassword, stringButtonPasswordAgain);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until executeBindings clears it, and
            // hasPendingBindings reports true until then.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push to the views; the pass only marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
