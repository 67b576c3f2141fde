/*
 * Binds a layout with a title, a submit button and an included amount input layout, and hands the
 * included part to the `toolbar` binding. A full invalidation sets dirty bit 0x2, which makes
 * `executeBindings` push a fixed hint string and input type into the included binding. A change
 * reported by the included binding sets bit 0x1, which rebinds nothing locally. Every pass ends by
 * running the included binding's own pending bindings, and pending state, invalidation and the
 * lifecycle owner are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ButtonAmountBindingImpl extends ActionBarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Sizes the view array for five views. The included input layout goes into binding slot 2
        // inside the view in slot 1, and the title and button ids take slots 3 and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"layout_input_amount"}, new int[]{2}, new int[]{R.layout.layout_input_amount});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.btn_submit, 4);
    }


    /**
     * Pending-change bits, written under this object's lock by `invalidateAll` and the
     * field-change callback and read-and-cleared by `executeBindings`.
     */
    public long dirtyFlags = 0;

    public ButtonAmountBindingImpl(DataBindingComponent bindingComponent, View root, PXPMaterialButton buttonView, ConstraintLayout buttonLayout, ConstraintLayout contentLayout, TextFieldBinding layoutInputAmount) {
        super(bindingComponent, root, buttonView, buttonLayout, contentLayout, layoutInputAmount);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread after the snapshot
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // the included amount input gets its fixed values only on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            toolbar.setHintText(getRoot().getResources().getString(R.string.payment_rec_amount_hint));
            toolbar.setInputType(4);
        }


        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as well, because `executeBindings` always
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes every view it
        // owns.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutInputAmount((TextFieldBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1 and asks for a rebind; any other id returns false.
     */
    private boolean onChangeLayoutInputAmount(TextFieldBinding LayoutInputAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
