/*
 * Binds a store list with a confirm button and has no variables. Its dirty flag only tracks
 * whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ListActionBindingImpl extends ActionListBinding  {

    /**
     * Maps rv_store_list to slot 1 and btn_confirm to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_store_list, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }
    public long mDirtyFlags;
    /**
     * The dirty flag starts at zero here, so hasPendingBindings is false until invalidateAll sets
     * 0x1.
     */
    public ListActionBindingImpl(DataBindingComponent bindingComponent, View root,
        PXPMaterialButton actionButton, RecyclerView itemList) {
        super(bindingComponent, root, actionButton, itemList);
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
        // Any variable id is accepted and ignored, and the method always returns true.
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
