/*
 * Binds four values to a labeled text row: subtitle, label and hint strings and a visible flag.
 * Each setter stores its value, ORs a bit (subtitle 0x1, label 0x2, hint 0x4, visible 0x8) and
 * requests a rebind; invalidateAll sets 0x10. executeBindings takes and clears the bits and writes
 * only the views whose bit or 0x10 is set. The pairing is by bit, not by name: hint goes to
 * amountView, label to subtitleView and subtitle to the base class text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionDetailBindingImpl extends LabeledTextBinding  {

    // views
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatTextView subtitleView;

    // runtime flag variables
    public long dirtyFlags = -1L;

    public TransactionDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {

        // Four slots with no includes or id map; the private constructor picks the views out by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the text view handed to the base class; slots 1 and 3 become this class's
        // amount and subtitle views, and slot 0 is the root LinearLayout.
        super(bindingComponent, root, ((AppCompatTextView) bindings[2]));
        this.amountView = ((AppCompatTextView) bindings[1]);
        this.amountView.setTag(null);
        this.subtitleView = ((AppCompatTextView) bindings[3]);
        this.subtitleView.setTag(null);
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x10 makes the first pass write every view.
        invalidateAll();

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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 4, 64 and 54 select subtitle, label, hint and visible; any other id returns
        // false.
        if (8 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (4 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (64 == variableId) {
            setHint((String) variable);
            return true;
        }
        if (54 == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
        public final void setLabel(@Nullable String Label) {
            this.mLabel = Label;
            synchronized(this) {
                // ORing keeps other pending bits, so several setters called before one frame lead
                // to a single pass that writes them all.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
    @Override
        public final void setSubtitle(@Nullable String Subtitle) {
            this.mSubtitle = Subtitle;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
    @Override
        public final void setVisible(@Nullable Boolean Visible) {
            this.mVisible = Visible;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }
    @Override
        public final void setHint(@Nullable String Hint) {
            this.mHint = Hint;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The value fields are read after the lock is released. A value set during this pass
            // may be written now and again on the next pass, once its bit is seen.
            this.dirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        String label = this.mLabel;
        String hint = this.mHint;
        Boolean visible = this.mVisible;

        int subtitleViewVisibility = 0;
        boolean isVisible = false;

        if ((dirtyFlags & 0x18L) != 0) {
        // safeUnbox turns a null flag into false, so by default the subtitle view is GONE.
        isVisible = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x18L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                subtitleViewVisibility = (isVisible) ? View.VISIBLE : View.GONE;
        }
        // Example: with only setHint called the flags are 0x4. 0x4 & 0x14 is nonzero, so
        // amountView gets the hint, while 0x4 & 0x12 and 0x4 & 0x11 are zero and the other texts
        // stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, hint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, label);
        }
        // Visibility uses the same 0x18 mask as the computation above, so it is applied only when
        // the value was actually computed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, subtitle);
        }
    }

}
