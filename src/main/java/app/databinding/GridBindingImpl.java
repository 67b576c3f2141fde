package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.calendar.CalendarViewModel;

/**
 * Maps eight views into slots 1 to 8 but binds no expressions into them.
 */
public final class GridBindingImpl extends RootLayoutBinding  {

    /**
     * Each slot number must stay unique, or two ids would resolve to the same view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297120, 1);
        sViewsWithIds.put(2131297204, 2);
        sViewsWithIds.put(2131297205, 3);
        sViewsWithIds.put(2131297183, 4);
        sViewsWithIds.put(2131297184, 5);
        sViewsWithIds.put(2131297177, 6);
        sViewsWithIds.put(2131297178, 7);
        sViewsWithIds.put(2131297119, 8);
    }
    /**
     * Zero until invalidateAll sets 0x2. No other code here sets a bit.
     */
    public long mDirtyFlags;
    public GridBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }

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
        // With nothing bound, the pass only resets the flags, so hasPendingBindings turns false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
