/*
 * Binding for a container layout with a label and a divider and no bound variables. invalidateAll
 * sets the single dirty bit and schedules a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.obbezo.merchant.R;

public final class ContainerBinding extends RootLayoutBinding {

    /**
     * Maps the label and divider view ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.v_divider, 2);
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout container) {
        super(bindingComponent, rootView, container);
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
            // A nonzero flag makes hasPendingBindings return true until the scheduled pass runs.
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
        // The binding holds no variables, so any id is accepted without being stored.
        return true;
    }
}
