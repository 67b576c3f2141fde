/*
 * Applies the two drawables of the focus-frame binding to their views. Each setter stores its
 * value, sets its own dirty bit, notifies observers of the property and requests a rebind;
 * executeBindings then updates only the views whose drawable changed. Bits are 0x1 for background,
 * 0x2 for mask and 0x4 for a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obbezo.merchant.core.view.MaskLayout;

public final class MaskDrawableBindingImpl extends MaskDrawableBinding {

    public long mDirtyFlags;

    public MaskDrawableBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            MaskLayout maskLayout, View backgroundView) {
        super(bindingComponent, root, layout, maskLayout, backgroundView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 18 goes to the background setter and 40 to the mask setter; any other id is
        // reported as not set.
        if (18 == variableId) {
            setBackground((Drawable) variable);
        }
        else if (40 == variableId) {
            setMaskDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBackground(Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setMaskDrawable(Drawable MaskDrawable) {
        this.mMaskDrawable = MaskDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter called during binding raises a
        // new bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable background = mBackground;
        Drawable maskDrawable = mMaskDrawable;
        // 0x5 is background or full rebind. For example, after only setBackground the flags are
        // 0x1, so the mask layout is left alone and only the background view is updated.
        long backgroundDirty = 0x5L & dirtyFlags;
        if ((dirtyFlags & 0x6L) != 0) {
            this.maskLayout.setMaskDrawable(maskDrawable);
        }
        if (backgroundDirty != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, background);
        }
    }
}
