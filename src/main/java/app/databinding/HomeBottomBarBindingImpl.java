/*
 * Concrete home shell binding with no variables. The constructor only hands the three views to the
 * base class, and the dirty-flag methods only track whether invalidateAll has been called since
 * the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.home.view.HomeBottomNavigationBar;

import com.obbezo.merchant.R;

public final class HomeBottomBarBindingImpl extends HomeBottomBarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are keyed by the content, fragment container, dynamic card, bottom bar and
        // floating container ids.
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
        sViewsWithIds.put(R.id.dynamic_card_container, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.floating_container, 5);
    }

    // runtime flag variables
    public long dirtyFlags;

    public HomeBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, HomeBottomNavigationBar bottomBar, FrameLayout contentFrame, View divider) {
        // invalidateAll is not called here, so dirtyFlags starts at zero and hasPendingBindings
        // stays false until it is called.
        super(bindingComponent, root, bottomBar, contentFrame, divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing anything.
            boolean variableSet = true;
            return variableSet;
        }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so the pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
