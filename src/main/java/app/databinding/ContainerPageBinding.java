/*
 * Hosts an included header layout and a fragment container inside a LinearLayout root.
 * Construction maps three slots from the view tree, takes slot 1 as the header binding and
 * registers it as contained. No variables of its own are bound, so invalidation, pending checks,
 * the lifecycle owner and binding passes are all passed on to the header.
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
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.R;

public final class ContainerPageBinding extends HeaderBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: slot 0 is the root, whose include puts layout_pxp_header in slot 1, and slot 2
    // is the fragment container found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_pxp_header"},
      new int[] {1},
      new int[] {R.layout.layout_pxp_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ContainerPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContainerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HeaderBindingBase) bindings[1]);
    setContainedBinding(this.headerBinding);
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's own binding tag, used only while mapping, has just been cleared, and setRootTag
    // now ties the root view to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so that a full rebind here also refreshes the header's views.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((HeaderBindingBase) object, fieldId);
    }
    return false;
  }
  /**
   * Only an all-fields change of the header sets 0x1. It returns true so the change counts as
   * handled.
   */
  private boolean onChangeHeaderBinding(HeaderBindingBase headerBinding, int fieldId) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }
}
