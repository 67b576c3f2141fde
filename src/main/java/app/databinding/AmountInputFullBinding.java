/*
 * Concrete binding that puts its single text variable onto titleView. setVariable stores the
 * value, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then writes the
 * title whenever either bit (mask 0x3) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.merchant.R;
import com.obbezo.merchant.core.view.NumberKeyBoard;
import com.obbezo.merchant.core.view.PXAmountInputEditTextView;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public final class AmountInputFullBinding extends AmountInputBinding {

    /**
     * Gives the slot index in the bindings array for each view that carries an id in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amount_input,2);
        sViewsWithIds.put(R.id.keyboard,3);
        sViewsWithIds.put(R.id.title_view,4);
        sViewsWithIds.put(R.id.input_container,5);
        sViewsWithIds.put(R.id.subtitle_view,6);
        sViewsWithIds.put(R.id.hint_view,7);
        sViewsWithIds.put(R.id.button,8);
        sViewsWithIds.put(R.id.container,9);
    }

    /**
     * Bit 0x1 means the text changed and bit 0x2 means a full invalidation; zero means nothing is
     * pending.
     */
    public long mDirtyFlags;

    public AmountInputFullBinding(DataBindingComponent bindingComponent, View root, PXPMaterialButton button,
            ConstraintLayout layout, PXAmountInputEditTextView amountInput, NumberKeyBoard keyboard,
            AppCompatTextView titleView, AppCompatTextView subtitleView, TextView hintView) {
        super(bindingComponent, root, button, layout, amountInput, keyboard, titleView, subtitleView, hintView);
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so a full invalidation replaces any partial flags; 0x2 lies
        // inside the 0x3 mask, so the next pass rewrites the title.
        synchronized(this) {
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id returns false so the caller can
        // tell the value was not taken.
        if (15 == variableId) {
            this.text = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a setVariable arriving during
        // the pass sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String displayedText = null;
        boolean textNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    textNull = (text) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(textNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a missing text falls back to the placeholder string resource
            displayedText = textNull
                    ? this.titleView.getResources().getString(R.string.amount_setting_title)
                    : text;
        }
        // Example: after setVariable(15, null) the flags are 0x1, textNull is true and the title
        // shows the resource string; after setVariable(15, "12.50") it shows 12.50.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, displayedText);
        }
    }
}
