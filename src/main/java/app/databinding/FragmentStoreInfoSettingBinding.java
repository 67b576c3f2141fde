/*
 * Binds a store-settings screen whose only bound value is a title string, shown in the header text
 * view, on top of a tab and pager layout held by TabPagerBinding2. The public constructor maps the
 * view tree into a 10-slot array, and the private one hands the button, tab layout, header text
 * and pager to the superclass. setTitle marks bit 0x1 and invalidateAll marks 0x2; executeBindings
 * writes the title when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.obbezo.merchant.core.ui.GuardedTabLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class FragmentStoreInfoSettingBinding extends TabPagerBinding2 {

    /**
     * Slots 0 and 1 are not listed here; the constructor takes slot 0 as the root LinearLayout and
     * slot 1 as the header text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.cv_store_header, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.tab_layout_store, 7);
        sViewsWithIds.put(R.id.vp_store, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public FragmentStoreInfoSettingBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills a 10-entry array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentStoreInfoSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 9 as the button, slot 7 as the tab layout, slot 1 as the
        // header text and slot 8 as the pager.
        super(bindingComponent, root, (PXPMaterialButton) bindings[9], (GuardedTabLayout) bindings[7], (AppCompatTextView) bindings[1], (ViewPager2) bindings[8]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        MaterialCardView cardView = (MaterialCardView) bindings[5];
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        // -1 marks every bit dirty, and the invalidateAll call at the end then replaces it with
        // 0x2.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the title setter uses 0x1, and executeBindings
            // tests 0x3 to cover both.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 60 is the title variable id, the same id setTitle notifies.
        if (60 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared, so the pass writes the latest value that
        // was set.
        String title = this.title;

        // For example, setTitle("Store") sets 0x1, and 0x1 & 0x3 is nonzero, so the header text is
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, title);
        }
    }

}
