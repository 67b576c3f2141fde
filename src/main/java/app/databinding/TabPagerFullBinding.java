/*
 * Concrete binding for the tab-and-pager layout with nothing to bind. executeBindings only clears
 * the dirty word, and invalidateAll sets 0x1 so hasPendingBindings stays true until that pass
 * runs.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obbezo.merchant.core.ui.PXPTabLayout;

public final class TabPagerFullBinding extends TabPagerBinding {

    public long mDirtyFlags;

    public TabPagerFullBinding(DataBindingComponent component, View root, PXPTabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, tabLayout, viewPager);
    }

    public static final SparseIntArray viewIdToTag;

    static {
        viewIdToTag = new SparseIntArray();
        // Maps the tab layout, pager and anchor view ids to binding slots 1, 2 and 3; the anchor
        // has no field in this binding.
        viewIdToTag.put(R.id.tabLayout, 1);
        viewIdToTag.put(R.id.viewPager, 2);
        viewIdToTag.put(R.id.anchor, 3);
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
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
