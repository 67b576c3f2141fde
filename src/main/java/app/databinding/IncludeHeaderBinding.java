/*
 * Outer binding for a layout that includes the layout_pxp_header layout and has a nav host
 * fragment slot. The header binding held in itemView is a child binding, and this class forwards
 * its own lifecycle calls to it. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding and then on the child. The outer layout has no
 * variables of its own, so its binding pass only clears its flags and runs the child's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class IncludeHeaderBinding extends NoticeBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 1 means the included header reported a change and 2 is the full refresh set by
     * invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Local field 0 is the included header binding; its change notices are routed to
     * onChangeHeader.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean found = false;
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((HeaderBindingBase)object, fieldId);
            default:
                return found;
        }
    }

    public final boolean setVariable(int variableIndex, @Nullable Object variable) {
        return true;
    }
    /**
     * Forwards the lifecycle owner to the included header so that its LiveData bindings use the
     * same lifecycle as the outer layout.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemView.setLifecycleOwner(lifecycleOwner);
    }
    public IncludeHeaderBinding(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
        super(bindingComponent, root, header);
    }

    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The child is invalidated as well, so the next pass also refreshes the header's own
        // views.
        itemView.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report pending bindings, even when the
        // outer flags are clear.
        return itemView.hasPendingBindings();
    }

    static {
        int[] includes0 = new int[]{R.layout.layout_pxp_header};
        String[] includedLayouts1 = new String[]{"layout_pxp_header"};
        // Three binding slots: at view index 0 the header layout is included into slot 1, and
        // viewIdToIndex puts the nav host fragment view into slot 2.
        includedLayouts = new IncludedLayouts(3);includedLayouts.setIncludes(0, includedLayouts1, new int[]{1}, includes0);
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.nav_host_fragment, 2);
    }

    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's binding pass right away, so the header is up to date when this pass
        // returns.
        ViewDataBinding.executeBindingsOn(itemView);
    }

    /**
     * Field id 0 from the header sets bit 1 and returns true, so the outer binding schedules a
     * rebind that cascades into the header.
     */
    private boolean onChangeHeader(HeaderBindingBase header, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 1;
                    return true;
                }
            default:
                return false;
        }
    }
}
