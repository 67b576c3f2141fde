/*
 * Tracks only whether a rebind is pending for a layout passed a button, a constraint layout and a
 * StrokeEditTextLengthCheckLayout; it stores no variables. invalidateAll marks it dirty and
 * requests a rebind, hasPendingBindings reports that mark, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ButtonLayoutEditBindingImpl extends ScanFormBinding {

    /**
     * Static table from view ids to indices 1 to 3, filled once in the static block when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public ButtonLayoutEditBindingImpl(DataBindingComponent bindingComponent, View root, PXPMaterialButton button,
            ConstraintLayout layout, StrokeEditTextLengthCheckLayout authNoLayout) {
        super(bindingComponent, root, button, layout, authNoLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set here, and any nonzero value counts as pending until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
