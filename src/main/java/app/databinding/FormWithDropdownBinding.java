/*
 * Concrete binding for the form layout that has a server-environment spinner, a web URL field and
 * an open button. It has no bound variables. Its flag bookkeeping only tracks whether a rebind was
 * requested, and the binding pass clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.obbezo.merchant.R;

public final class FormWithDropdownBinding extends FormBinding {

    /**
     * Maps the top spacer, the spinner, the URL field and the open button to slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_spacing, 1);
        sViewsWithIds.put(R.id.sp_server_env, 2);
        sViewsWithIds.put(R.id.et_web_url, 3);
        sViewsWithIds.put(R.id.btn_web_open, 4);
    }

    public FormWithDropdownBinding(DataBindingComponent bindingComponent, View rootView, MaterialButton actionButton, TextInputEditText inputText, PowerSpinnerView spinner, View divider) {
        super(bindingComponent, rootView, actionButton, inputText, spinner, divider);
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
            // Setting the single bit makes hasPendingBindings return true until executeBindings
            // runs.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
