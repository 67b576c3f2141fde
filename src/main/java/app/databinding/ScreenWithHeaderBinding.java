/*
 * Binds a screen made of an included header layout and a navigation host container. It has no
 * variables of its own. The pending check, invalidate, lifecycle owner and binding pass each
 * forward to the included header binding, which does the actual view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class ScreenWithHeaderBinding extends ToolbarBinding {

    /**
     * There are three slots: the header include at slot 1 under the root at slot 0, and the nav
     * host at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_pxp_header"}, new int[]{1}, new int[]{R.layout.layout_pxp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public ScreenWithHeaderBinding(DataBindingComponent bindingComponent, View rootView, HeaderBindingBase headerBindingBase) {
        super(bindingComponent, rootView, headerBindingBase);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so the parent's pass also flushes it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header is invalidated too, so a full rebind reaches its views as well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Its field-0 change sets bit 1; anything else is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderBindingBase) object, fieldId);
    }

    private boolean onChangeHeader(HeaderBindingBase Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header executes its pending bindings inside this pass.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
