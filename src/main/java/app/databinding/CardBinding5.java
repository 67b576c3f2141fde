/*
 * Binds a card layout with three variables: an icon, a background and a title. Each setter stores
 * its value, sets one dirty bit (icon 1, background 2, title 4), announces the change by variable
 * id and asks for a rebind. executeBindings then pushes only the changed values into the views.
 * Bit 8 stands for invalidate-all.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding5 extends CardBinding4
{
    public long mDirtyFlags;
    
    @Override
    public final void setTitle(final String label) {
        // Stores into mTitle; 9 is the same id setVariable routes to this setter.
        this.mTitle = label;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public final void setIcon(final Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
    
    @Override
    public final void setBackground(final Drawable background) {
        this.mBackground = background;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs meanwhile sets
            // its bit for the next pass, so that change is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Drawable icon = this.mIcon;
        final Drawable background = this.mBackground;
        final String label = this.mTitle;
        // Each mask is one variable's bit plus the invalidate-all bit 8. After only setTitle, the
        // flags are 4: 4 & 0x9 = 0 and 4 & 0xA = 0, while 4 & 0xC = 4, so only the label text is
        // set. After invalidateAll, 8 matches all three masks.
        final long n = mDirtyFlags & 0x9L;
        final long n2 = mDirtyFlags & 0xCL;
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            ViewBindingAdapter.setBackground(this.root, background);
        }
        if (n != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.label, label);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches every mask in executeBindings, so the next pass sets the background,
            // the icon and the label.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // The ids 23, 24 and 9 are the ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, meaning this layout has no such variable.
        if (23 == n) {
            this.setIcon((Drawable)o);
        }
        else if (24 == n) {
            this.setBackground((Drawable)o);
        }
        else if (9 == n) {
            this.setTitle((String)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    public CardBinding5(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout root, final MaterialCardView cardView, final AppCompatImageView imageView, final AppCompatTextView textView) {
        super(dataBindingComponent, view, root, cardView, imageView, textView);
    }
}
