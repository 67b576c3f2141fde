/*
 * Binding for a container that includes the header layout and holds a navigation host view. It has
 * no expressions of its own, so each pass clears its flags and runs the header's bindings. Changes
 * reported by the header arrive through local field 0 and set bit 0. invalidateAll sets bit 1 and
 * invalidates the header too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class HeaderIncludeBinding extends HeaderContainerBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;
  static {
    // The root in slot 0 includes layout_pxp_header as slot 1, and the nav host view is slot 2,
    // three slots in all.
    sIncludes.setIncludes(0, 
        new String[] {"layout_pxp_header"},
        new int[] {1},
        new int[] {R.layout.layout_pxp_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
  }

  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(header);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header also counts as pending here.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0b10L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((HeaderBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderBindingBase Header, int fieldId) {
    // Only fieldId 0, a change to the whole header, marks this binding dirty. Returning true makes
    // the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0b1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any LiveData it observes follows this lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  public HeaderIncludeBinding(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
    super(bindingComponent, root, header);
  }

}
