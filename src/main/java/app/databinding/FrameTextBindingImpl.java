/*
 * Puts one string into a text view inside a frame. setVariable stores the string for id 65, marks
 * it dirty and requests a rebind, and executeBindings later copies it into the text view. Bit 0x1
 * means the text changed and 0x2 means a full rebind; either one makes executeBindings push the
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FrameTextBindingImpl extends FrameTextBinding {

    public final AppCompatTextView textView;

    public FrameTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects two views under root, and the constructor below takes index 0 as
        // the frame and index 1 as the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FrameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.frame.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings sets the text even if no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (65 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // 0x3 covers both the text bit and the full-rebind bit; a null mText is passed straight to
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    /**
     * This all-ones initializer lasts only until the constructor body calls invalidateAll, which
     * sets the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
