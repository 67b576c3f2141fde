/*
 * Concrete binding for a list layout with a root ConstraintLayout, a Group and a RecyclerView. It
 * binds no variables, so its dirty flag only records that a pass is pending. invalidateAll sets
 * bit 0x1, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.R;

public final class ListGroupBinding extends GroupListBinding {

    /**
     * Maps five layout ids to slots: error placeholder 1, group 2, progress bar 3, progress
     * indicator 4 and recycler view 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.errorPlaceHolder,1);
        sViewsWithIds.put(R.id.group,2);
        sViewsWithIds.put(R.id.progressBar,3);
        sViewsWithIds.put(R.id.progressIndicator,4);
        sViewsWithIds.put(R.id.recyclerView,5);
    }

    public long mDirtyFlags;

    public ListGroupBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            Group group, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, group, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flag under the lock is all the pass does; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
