/*
 * Binds a layout that includes the shared header layout and hosts a fragment container, with no
 * variables of its own. Invalidation, pending-binding checks, the lifecycle owner and binding
 * execution are all passed on to the included header binding, so the header is rebound whenever
 * this binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class FragmentHostBindingImpl extends HeaderBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The root at index 0 carries the included
        // layout_pxp_header in slot 1, and navHostFragment is looked up into slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pxp_header"},
            new int[] {1},
            new int[] {R.layout.layout_pxp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHostFragment, 2);
    }
    /**
     * Starts at -1, so all bits read dirty until the constructor's invalidateAll replaces the
     * value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentHostBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, (HeaderBindingBase) bindings[1]
            );
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        // Makes this binding the header's containing binding before the first invalidateAll, which
        // also invalidates the header.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Only slot 0, the header, is handled here. A change reported with field id 0 sets bit 0x1
        // and returns true so a rebind follows; any other id is ignored.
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
        // The header gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the header's pending bindings are executed, since
        // this binding has nothing else to set.
        ViewDataBinding.executeBindingsOn(header);
    }
}
