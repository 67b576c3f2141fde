/*
 * Binds a merchant list item. The selected flag drives the container's selected state, the arrow
 * drawable and whether the nested list is shown, and the item supplies the title text. Three dirty
 * bits keep the two halves apart: 0x1 from `setSelected`, 0x2 from `setItem` and 0x4 from
 * `invalidateAll`. Mask 0x5 rebinds the selection views and mask 0x6 the title. Changing one input
 * therefore leaves the other views untouched, while a full invalidation refreshes both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.businesshours.MerchantStoreInfo;
import com.obbezo.merchant.R;

public final class SelectedItemBindingImpl extends SelectedItemBinding {
    /**
     * Pending-change bits, set under this object's lock by the setters and `invalidateAll` and
     * consumed by `executeBindings`.
     */
    public long dirtyFlags = 0;

    public SelectedItemBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatImageView iconView, RecyclerView listView, AppCompatTextView titleView) {
        super(bindingComponent, root, container, iconView, listView, titleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called mid-pass keeps its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        MerchantStoreInfo item = this.mItem;
        java.lang.String itemBrandName = null;
        boolean selectedValue = false;
        int listVisibility = 0;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // Null unboxes to false, so a missing flag shows the row collapsed: not selected, mono
            // arrow and list GONE.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }


            iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), selectedValue ? R.drawable.pxp_ic_arrow_down : R.drawable.pxp_ic_arrow_down_mono_30);
            listVisibility = (selectedValue) ? View.VISIBLE : View.GONE;
        }
        // Example: after `setItem` alone the snapshot is 0x2, which matches 0x6 but not 0x5, so
        // only the title is read and set.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null item leaves the title text null.
            if (item != null) {
                itemBrandName = item.getBrandName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setSelected(selectedValue);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.listView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemBrandName);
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
            // 0x4 is in both the 0x5 and 0x6 masks, so every view is rebound.
            dirtyFlags = 0x4L;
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
        // Ids 31 and 41 are the only accepted variables; any other id returns false.
        if (31 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (41 == variableId) {
            setItem((MerchantStoreInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setItem(MerchantStoreInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
}
