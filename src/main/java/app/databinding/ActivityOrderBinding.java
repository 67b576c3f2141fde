/*
 * Binds an activity layout whose only child binding is an included header; the layout has no
 * variables of its own. Its own dirty bits are kept under the object's lock. Pending-binding
 * checks, invalidation, binding work and the lifecycle owner are all handed on to the header
 * binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class ActivityOrderBinding extends FrameBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Index 1 of the five bound views holds the included layout_pxp_header, whose root is
        // bound view 2. The two id lookups below place navOrderHostFragment and v_overlay at
        // indexes 3 and 4.
        final ViewDataBinding.IncludedLayouts includedLayouts = sIncludes = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[] { "layout_pxp_header" }, new int[] { 2 }, new int[] { R.layout.layout_pxp_header });
        (sViewsWithIds = new SparseIntArray()).put(R.id.navOrderHostFragment, 3);
        ActivityOrderBinding.sViewsWithIds.put(R.id.v_overlay, 4);
    }
    
    public ActivityOrderBinding(final DataBindingComponent dataBindingComponent, final View view, final HeaderBindingBase header, final FrameLayout frameLayout) {
        super(dataBindingComponent, view, header, frameLayout);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing here reads the flags, so they are only cleared before the header runs its
            // own pending bindings.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit, kept apart from bit 1, which onChangeHeader sets
            // for a header change.
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Local field id 0 is the included header; changes reported for any other id are
                // ignored.
                return this.onChangeHeader((HeaderBindingBase)o, n2);
            }
        }
    }
    
    private boolean onChangeHeader(final HeaderBindingBase header, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
