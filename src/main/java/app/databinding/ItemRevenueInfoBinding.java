/*
 * Binds two strings to two text views in a revenue info row. Each setter stores its value, sets
 * its own dirty bit, notifies its id and requests a rebind; executeBindings then writes only the
 * views whose bit, or the full-invalidation bit, is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemRevenueInfoBinding extends DetailTextBinding  {

    public long mDirtyFlags;

    public ItemRevenueInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout fieldBinding, AppCompatTextView headerBinding, AppCompatTextView viewBinding) {
        super(bindingComponent, root, fieldBinding, headerBinding, viewBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 means full invalidation; primaryText uses 0x1 and secondaryText uses 0x2.
            mDirtyFlags = 4L;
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
        // 3 is the primary-text id and 37 the secondary-text id, matching what each setter
        // notifies.
        if (3 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (37 == variableId) {
            setSecondaryText((String) variable);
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
    public final void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared, so each pass writes the latest
        // strings.
        String PrimaryText = this.primaryText;
        String SecondaryText = this.secondaryText;

        // 0x5 = primaryText or full invalidation. For example, calling only setSecondaryText sets
        // 0x2, so primaryView is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.primaryView, PrimaryText);
        }
        // 0x6 covers secondaryText (0x2) or a full invalidation (0x4); calling only setPrimaryText
        // sets 0x1 and leaves secondaryView as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, SecondaryText);
        }
    }

}
