/*
 * Binds a layout with an icon, a title and a message that has no variables and observes nothing,
 * so `executeBindings` only clears the dirty flag. `viewIds` assigns the three view ids to slots 1
 * to 3 of the view array. `invalidateAll` sets bit 0x1 and schedules a rebind.
 * `hasPendingBindings` returns true from then until the next `executeBindings`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.obbezo.merchant.R;

public final class ContainerBindingImpl extends ContainerBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = 0;

    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_reset_title, 2);
        viewIds.put(R.id.tv_message, 3);
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        // Cleared under the same lock that `invalidateAll` uses to set it.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
