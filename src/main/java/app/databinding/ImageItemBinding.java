/*
 * Concrete AccountItemBinding that fills the row from an AccountItem. The item's title and
 * subtitle go into the two text views, and its selected flag chooses between the enabled and
 * disabled check drawables for the icon. The subtitle view is hidden when the subtitle is null or
 * empty. setItem marks bit 1 and requests a rebind, and invalidateAll marks bit 2. executeBindings
 * copies the bits, clears them and rewrites all four view properties when either bit is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.AccountItem;
import com.obbezo.merchant.R;

public final class ImageItemBinding extends AccountItemBinding {
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 1 means setItem was called and 2 is the full refresh from invalidateAll. Mask 3 covers
     * both, and every access is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Variable id 6 is routed to setItem, the same id it passes to notifyPropertyChanged. Other
     * ids return false.
     */
    public final boolean setVariable(int variableIndex, @Nullable Object variable) {
        boolean update = true;
        switch(variableIndex) {
            case 6:
                this.setItem((AccountItem)variable);
                return update;
            default:
                return false;
        }
    }
    /**
     * The views arrive already resolved, so this constructor does no view mapping or tag clearing
     * of its own.
     */
    public ImageItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView user) {
        super(bindingComponent, root, container, icon, title, user);
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 satisfies mask 3, so the next pass redraws the row from whatever mItem
            // currently holds.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cl_role, 4);
        viewIdToIndex.put(R.id.guideline_center, 5);
    }

    /**
     * Snapshots and clears the dirty bits under the lock. Since there are only two bits and both
     * share mask 3, any pending change redraws the whole row.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountItem item = this.mItem;
        String subtitleText = null;
        Drawable iconDrawable = null;
        int subtitleVisibility = 0;
        String titleText;
        if((dirtyFlags & 3L) != 0L) {
            boolean unread;
            // A null item yields a null title and subtitle and an unselected state. The row then
            // shows the disabled check and hides the subtitle instead of failing.
            if(item != null) {
                titleText = item.getTitle();
                subtitleText = item.getSubtitle();
                unread = item.getSelected();
            } else {
                titleText = null;
                unread = false;
            }
            if((dirtyFlags & 3L) != 0L) {
                if(unread) {
                    dirtyFlags = dirtyFlags | 32;
                } else {
                    dirtyFlags = dirtyFlags | 16;
                }
            }
            int subtitleLength = subtitleText != null ? subtitleText.length() : 0;
            Context context;
            int drawableId;
            // The drawable is loaded with the icon view's own context through AppCompatResources,
            // so theme attributes resolve the way they do for that view.
            if(unread) {
                context = this.icon.getContext();
                drawableId = R.drawable.pxp_ic_check_enabled;
            } else {
                context = this.icon.getContext();
                drawableId = R.drawable.pxp_ic_check_disabled;
            }
            iconDrawable = AppCompatResources.getDrawable(context, drawableId);
            // Example: a subtitle of "" or null gives a length of 0, so hasSubtitle is false and
            // the view is set to GONE (8). A subtitle of "x" keeps it VISIBLE (0).
            boolean hasSubtitle = subtitleLength > 0;
            if((dirtyFlags & 3L) != 0L) {
                if(hasSubtitle) {
                    dirtyFlags = dirtyFlags | 8;
                } else {
                    dirtyFlags = dirtyFlags | 4;
                }
            }
            if(!hasSubtitle) {
                subtitleVisibility = 8;
            }
        } else {
            subtitleText = null;
            titleText = null;
        }
        // Visibility is set before the subtitle text. A hidden subtitle still receives its text,
        // null or empty, so no text is left over from an earlier item.
        if((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.subtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }

    /**
     * The item is stored before the dirty bit is set. A pass that sees bit 1 therefore always
     * reads the new item.
     */
    public final void setItem(@Nullable AccountItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
