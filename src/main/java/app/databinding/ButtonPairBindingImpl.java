/*
 * Binds a layout with two buttons and two spinners but carries no variables. Its dirty flag only
 * records that a rebind was requested, and executeBindings just clears it, so hasPendingBindings
 * turns false after each rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ButtonPairBindingImpl extends TwoButtonSpinnerBinding  {

    /**
     * Maps each view id in the layout to its slot index, 1 through 7, in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_to, 3);
        sViewsWithIds.put(R.id.sp_start_period, 4);
        sViewsWithIds.put(R.id.sp_end_period, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    public long mDirtyFlags;
    /**
     * This constructor does not call invalidateAll, so mDirtyFlags starts at zero and
     * hasPendingBindings reports false until something invalidates the binding.
     */
    public ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root,
        PXPMaterialButton primaryButton, PXPMaterialButton secondaryButton,
        PXPSpinnerView primarySpinner, PXPSpinnerView secondarySpinner) {
        super(bindingComponent, root, primaryButton, secondaryButton, primarySpinner, secondarySpinner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, so callers always get true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
