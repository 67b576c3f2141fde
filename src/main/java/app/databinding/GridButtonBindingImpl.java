/*
 * Binding for a screen with a button and a recycler view that declares no variables. It passes
 * both views up to ButtonRecyclerBinding and keeps a single dirty bit, so hasPendingBindings
 * reports true only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;

import com.obbezo.merchant.R;

public final class GridButtonBindingImpl extends ButtonRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 belong to the title bar, recycler, top layout and button ids.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    // runtime flag variables
    public long dirtyFlags;

    public GridButtonBindingImpl(DataBindingComponent bindingComponent, View root, PXPMaterialButton button, RecyclerView recycler) {
        super(bindingComponent, root, button, recycler);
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
            // Setting bit 0x1 instead of ORing it makes repeated calls have the same effect as
            // one.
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
            // Any variable id is accepted without its value being stored.
            boolean variableSet = true;
            return variableSet;
        }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
