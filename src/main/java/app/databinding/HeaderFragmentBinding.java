/*
 * Concrete binding for a layout whose LinearLayout root includes layout_pxp_header and a fragment
 * container view. The constructor maps three slots, registers the header as a contained binding
 * and calls invalidateAll. After that, the class delegates to the header by forwarding
 * invalidation, pending-binding checks, the lifecycle owner and execution. Header changes reported
 * as BR._all set dirty bit 0x1, and invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.R;

public final class HeaderFragmentBinding extends HeaderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_pxp_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_pxp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view,2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public HeaderFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree using the include and id tables. Slot 0 becomes the
        // LinearLayout root, slot 1 the header binding and slot 2 the fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HeaderBindingBase) bindings[1]
            );
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        // Makes this binding the container of the header binding; this must happen before
        // invalidateAll reaches into the header.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass, for this binding and the header alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2l;
        }
        // Also invalidates the header, because this class holds no bindings of its own to reapply.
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
        // Forwards the owner so the header's lifecycle-aware bindings receive it.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, registered through the base class's single
                // observable slot.
                return onChangeHeader((HeaderBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBindingBase Header, int fieldId) {
        // Only a whole-object header change sets bit 0x1; changes to individual properties are
        // ignored here.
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
        // The copied flags go unread; the pass exists to run the header's bindings.
        executeBindingsOn(header);
    }
}
