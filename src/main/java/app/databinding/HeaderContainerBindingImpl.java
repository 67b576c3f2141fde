/*
 * Container binding that includes a header layout beside a navigation host view and hands all view
 * work to the included header binding. invalidateAll, setLifecycleOwner and executeBindings also
 * act on header, and hasPendingBindings is true if either this binding or the header has pending
 * work. A change reported by the header sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class HeaderContainerBindingImpl extends HeaderContainerBinding3 {

    /**
     * Three binding slots: slot 0 includes layout_pxp_header at index 1, and the static block maps
     * the navigation host to index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_pxp_header"},
            new int[] {1},
            new int[] {R.layout.layout_pxp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 2);
    }

    public HeaderContainerBindingImpl(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
        super(bindingComponent, root, header);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own views are rebound, not only this
        // container's flags.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header, the one field registered by the base
                // constructor.
                return onChangeHeader((HeaderBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBindingBase Header, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(header);
    }
}
