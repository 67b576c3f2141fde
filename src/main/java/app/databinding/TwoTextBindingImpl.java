/*
 * Binds two strings to two text views. `setFirstText` marks dirty bit 0x1, `setSecondText` marks
 * 0x2 and `invalidateAll` marks 0x4. `executeBindings` updates the first view for mask 0x5 and the
 * second for mask 0x6. Example: a lone `setSecondText` gives 0x2, so only the second view is
 * written, whereas `invalidateAll` gives 0x4, which matches both masks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TwoTextBindingImpl extends TwoTextBinding {
    /**
     * Pending-change bits, set under this object's lock and consumed by `executeBindings`.
     */
    public long dirtyFlags = 0;

    public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView firstView, AppCompatTextView secondView) {
        super(bindingComponent, root, firstView, secondView);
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
        java.lang.String firstText = this.mFirstText;
        java.lang.String secondText = this.mSecondText;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText);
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
        // Ids 33 and 37 are the only accepted variables; any other id returns false.
        if (33 == variableId) {
            setFirstText((java.lang.String) variable);
        } else if (37 == variableId) {
            setSecondText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFirstText(java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setSecondText(java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
