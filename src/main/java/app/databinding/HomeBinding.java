/*
 * Binds a screen whose root includes a header layout and hosts a navigation fragment container; it
 * has no variables of its own. Its work is to pass invalidation, the lifecycle owner and rebinding
 * on to the included header binding. It also marks itself dirty when the header reports a
 * whole-object change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class HomeBinding extends AbstractHeaderIncludeBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // Three slots: slot 0 includes layout_pxp_header at slot 1, and slot 2 holds the navigation
    // host container found by id.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0, 
            new String[] {"layout_pxp_header"},
             new int[] {1},
             new int[] {R.layout.layout_pxp_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_password_nav_host_fragment, 2);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Only the header has bound content, so flushing it is the whole pass.
    executeBindingsOn(this.header);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending header change keeps this binding pending too.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 0x2 marks full invalidation; bit 0x1 marks a header change.
        dirtyFlags = 0x2L;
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
  private boolean onChangeHeader(HeaderBindingBase header, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
    super(bindingComponent, root, header);
  }
}
