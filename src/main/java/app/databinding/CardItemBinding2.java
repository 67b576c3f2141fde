/*
 * Binds four values to a card row's views using dirty bits. Each setter stores its value in the
 * inherited field, sets one bit in mDirtyFlags, notifies listeners of that property and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, then pushes only the
 * affected values to the views. Bit 0x10 is set by invalidateAll and is part of every mask, so a
 * full invalidation rewrites all four views. The flag word is shared between the setters and
 * executeBindings, so every access to it is synchronized on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding2 extends CardItemBinding {

    /**
     * Pending-change bits: 0x1 start icon, 0x2 end icon, 0x4 title, 0x8 subtitle, 0x10 rebind
     * everything; the word starts at 0 because the constructor does not invalidate.
     */
    public long mDirtyFlags;

    public CardItemBinding2(DataBindingComponent component, View root, ConstraintLayout rootLayout,
                           MaterialCardView card, AppCompatImageView icon,
                           AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(component, root, rootLayout, card, icon, subtitleView, titleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass marks its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconStart = this.iconStart;
        android.graphics.drawable.Drawable iconEnd = this.iconEnd;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Mask 0x12 fires on setIconEnd (0x2) or a full rebind (0x10); the end icon is applied as
        // the root view's background.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, iconEnd);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconStart);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Example: after setTitle alone the snapshot is 0x4, which matches only 0x14, so just the
        // title text is rewritten and the other three masks give 0.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
     * Routes a generic variable id to its typed setter, using the same id each setter passes to
     * notifyPropertyChanged; an unknown id changes nothing and returns false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setIconStart((android.graphics.drawable.Drawable) variable);
        } else if (24 == variableId) {
            setIconEnd((android.graphics.drawable.Drawable) variable);
        } else if (66 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (9 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIconStart(@Nullable android.graphics.drawable.Drawable iconStart) {
        this.iconStart = iconStart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setIconEnd(@Nullable android.graphics.drawable.Drawable iconEnd) {
        this.iconEnd = iconEnd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
