/*
 * Binds the caption, label and icon of an item card to its title, subtitle and icon views. Each
 * setter stores its value, ORs its own dirty bit under the lock (caption 0x1, label 0x2, icon 0x4)
 * and requests a rebind; invalidateAll sets 0x8. executeBindings takes and clears the bits, then
 * updates each view whose own bit or 0x8 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileHeaderBindingImpl extends ItemCardBinding  {

    // runtime flag variables
    public long dirtyFlags;

    public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The constructor does not call invalidateAll, so dirtyFlags is zero and no view is
        // written until a setter or invalidateAll marks a bit.
        super(bindingComponent, root, iconView, titleView, subtitleView);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 64 and 19 route to caption, label and icon; an unmatched id returns false.
        if (8 == variableId) {
            setCaption((String) variable);
            return true;
        }
        if (64 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (19 == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        return false;
    }

    @Override
        public final void setCaption(@Nullable String Caption) {
            this.caption = Caption;
            synchronized(this) {
                // Each setter ORs its bit, so earlier pending changes survive until the next pass.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
    @Override
        public final void setIcon(@Nullable Drawable Icon) {
            this.icon = Icon;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    @Override
        public final void setLabel(@Nullable String Label) {
            this.label = Label;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemCardBindingCaption = this.caption;
        String itemCardBindingLabel = this.label;
        Drawable itemCardBindingIcon = this.icon;
        // 0xc is the icon bit plus invalidate-all. For example, with only setCaption pending the
        // flags are 0x1; 0x1 & 0xc is zero, so the icon is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, itemCardBindingIcon);
        }
        // 0x9 pairs the caption bit with 0x8, so the caption goes to the title view.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemCardBindingCaption);
        }
        // 0xa pairs the label bit with 0x8, so the label goes to the subtitle view.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemCardBindingLabel);
        }
    }

}
