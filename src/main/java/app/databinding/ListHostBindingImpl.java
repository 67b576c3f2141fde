/*
 * Binds a layout that includes the header layout next to a fragment host and has no variables of
 * its own. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class ListHostBindingImpl extends HeaderLayoutBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included layout_pxp_header under the root at index 0, and
        // nav_host_fragment takes slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pxp_header"},
            new int[] {1},
            new int[] {R.layout.layout_pxp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    public long mDirtyFlags;
    /**
     * Takes a header that is already built and only stores it, so mDirtyFlags starts at zero and
     * nothing is pending until invalidateAll is called.
     */
    public ListHostBindingImpl(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
        super(bindingComponent, root, header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the header. Its generic change, field id 0, sets bit 0x1 and returns true so a
        // rebind is scheduled; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        HeaderBindingBase changedHeader = (HeaderBindingBase) object;
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties any LiveData in the header to the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(header);
    }
}
