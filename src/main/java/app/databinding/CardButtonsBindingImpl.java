/*
 * Card layout binding with no variables. It only tracks whether a rebind is pending, since there
 * are no values to write into the card or its title texts. invalidateAll sets the single flag bit
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import com.obbezo.merchant.R;

public final class CardButtonsBindingImpl extends CardLayoutBinding  {

    /**
     * Ties four layout ids to binding slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_layout, 1);
        sViewsWithIds.put(R.id.button_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.title2, 4);
    }

    // runtime flag variables
    public long dirtyFlags;

    public CardButtonsBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, cardView, titleView, subtitleView);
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
            // 0x1 is the only flag this class uses; it keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id and value is accepted and dropped, so true is returned whatever is passed.
            boolean variableSet = true;
            return variableSet;
        }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so executing only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
