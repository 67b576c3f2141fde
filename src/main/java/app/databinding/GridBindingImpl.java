/*
 * Binds a grid of eight views under one container. It accepts a CalendarViewModel under variable
 * id 69 but writes nothing to the views, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.calendar.CalendarViewModel;
import com.obbezo.merchant.R;

public final class GridBindingImpl extends RootLayoutBinding  {

    /**
     * Maps each of the eight view ids to its slot, 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_appropriation_no, 1);
        sViewsWithIds.put(R.id.tv_appropriation_date, 2);
        sViewsWithIds.put(R.id.tv_appropriation_status, 3);
        sViewsWithIds.put(R.id.tv_trade_count, 4);
        sViewsWithIds.put(R.id.tv_trade_amount, 5);
        sViewsWithIds.put(R.id.tv_fee, 6);
        sViewsWithIds.put(R.id.tv_fee_tax, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
    }
    public long mDirtyFlags;
    /**
     * This constructor does not invalidate, so mDirtyFlags starts at zero.
     */
    public GridBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }

    /**
     * Sets only 0x2 and requests a rebind; hasPendingBindings stays true until executeBindings
     * resets the flag to zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The value is cast but not kept. A non-null object of another type throws
        // ClassCastException, null passes, and the method reports true. Other ids return false.
        if (69 == variableId) {
            CalendarViewModel viewModel = (CalendarViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
