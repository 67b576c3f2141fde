/*
 * Concrete binding for a layout whose only referenced view is the RecyclerView and which has no
 * variables to bind. executeBindings just clears the dirty word, and invalidateAll sets 0x1 so
 * hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFullBinding extends RecyclerBinding {

    public long mDirtyFlags;

    public RecyclerFullBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(component, root, recyclerView);
    }

    public static final SparseIntArray viewIdToTag;

    static {
        viewIdToTag = new SparseIntArray();
        // Maps the RecyclerView's id to binding slot 1.
        viewIdToTag.put(R.id.recyclerView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Accepts any id and returns true without storing the value, as there are no variables here to
     * set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
