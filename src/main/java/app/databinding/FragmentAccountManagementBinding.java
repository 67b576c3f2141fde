/*
 * Binding for an account list screen that has no variables and no observed fields, so
 * executeBindings writes nothing to the views. Its single dirty bit only tracks whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.obbezo.merchant.R;

public final class FragmentAccountManagementBinding extends RecyclerListBinding {

    /**
     * Maps the account-list and add-image view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rv_account_list, 1);
        sViewsWithIds.put(R.id.img_add, 2);
    }

    public FragmentAccountManagementBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses, and it means full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, so callers always see the
        // variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, because there are no bound values to apply;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

}
