/*
 * Binds the stroke edit text layout, which has no variables and no observed fields, so a binding
 * pass only clears its dirty state. `viewIds` maps three layout view ids to slots 1 to 3 of the
 * binding's view array. `invalidateAll` sets the single dirty bit and schedules a rebind.
 * `hasPendingBindings` then reports true until `executeBindings` clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.obbezo.merchant.R;

import com.obbezo.merchant.core.ui.StrokeEditText;

public final class AmountInputBindingImpl extends AmountInputBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = 0;

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.et_stroke, 2);
        viewIds.put(R.id.tv_error, 3);
    }

    public AmountInputBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container, StrokeEditText amountInput, AppCompatTextView labelView, AppCompatTextView helperView) {
        super(bindingComponent, root, container, amountInput, labelView, helperView);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with `invalidateAll`, which sets the flag under the same
        // lock, so neither write is lost.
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
