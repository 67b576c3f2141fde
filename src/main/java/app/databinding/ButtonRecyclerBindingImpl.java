/*
 * Binding for a sheet layout with a title, a store list and a submit button; it stores no
 * variables, so rebinding amounts to setting and clearing a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ButtonRecyclerBindingImpl extends ListButtonBinding {

    /**
     * Static id-to-index table for the title, list and submit views, built once by the static
     * block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_sheet_title, 1);
        sViewsWithIds.put(R.id.rv_store_list, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public ButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, PXPMaterialButton button, RecyclerView recycler) {
        super(bindingComponent, root, button, recycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings runs and
                // resets the flags to zero.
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
