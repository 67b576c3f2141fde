/*
 * Concrete binding for a layout that includes layout_pxp_header as a nested binding and maps a
 * view with id fcv_order. It has no variables of its own: invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to the header. A whole-object change on
 * the header (BR._all) sets dirty bit 0x1, and invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.R;

public final class HeaderContentBinding extends HeaderSingleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots; the header layout included under the view in slot 0 fills slot 1
        // with its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_pxp_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_pxp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcv_order,2);
    }

    public long mDirtyFlags;

    public HeaderContentBinding(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
        super(bindingComponent, root, header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2l;
        }
        // Also invalidates the nested header so that its own bindings are reapplied.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header's lifecycle-aware bindings receive it as well.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the one observable field that the base class
                // reserves.
                return onChangeHeader((HeaderBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBindingBase Header, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single header
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag snapshot is not read; the pass only runs the header's pending bindings.
        executeBindingsOn(header);
    }
}
