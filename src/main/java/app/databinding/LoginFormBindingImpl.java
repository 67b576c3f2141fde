/*
 * Concrete login form binding without variables. The constructor forwards the four views to the
 * base class, and hasPendingBindings reports whether the single flag bit is set. invalidateAll
 * sets that bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.ui.StrokeEditTextAccountLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

import com.obbezo.merchant.R;

public final class LoginFormBindingImpl extends LoginFormBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six layout ids, from the logo to the button, are keyed to slots 1 through 6.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.account, 2);
        sViewsWithIds.put(R.id.login_ll, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.forget_button, 5);
        sViewsWithIds.put(R.id.button, 6);
    }

    // runtime flag variables
    public long dirtyFlags;

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, PXPMaterialButton button, ConstraintLayout container, StrokeEditTextAccountLayout accountLayout, StrokeEditTextLayout passwordLayout) {
        // dirtyFlags is not set here, so it stays zero until invalidateAll is called.
        super(bindingComponent, root, button, container, accountLayout, passwordLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Locking matches hasPendingBindings and executeBindings, which read and clear the
            // same field.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is reported as handled and no value is kept.
            boolean variableSet = true;
            return variableSet;
        }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views; only the flag is reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
