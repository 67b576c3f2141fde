/*
 * Binds a linear layout that includes one header layout and a container view. The public
 * constructor maps the root's views into an array of three and hands the header at index 1 to the
 * parent. It then invalidates everything so the first pass refreshes the header. Later calls
 * forward invalidation, pending checks and the lifecycle owner to that header.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class HeaderFragmentBinding2 extends SingleIncludeAltBinding {
  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
      new String[] {"layout_pxp_header"},
      new int[] {1},
      new int[] {R.layout.layout_pxp_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.containerView, 2);
  }

  public long dirtyFlags = -1;

  public HeaderFragmentBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // mapBindings walks the root's view tree using the include table and the id map. The array
    // ends up holding the root layout at 0, the header binding at 1 and the container view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private HeaderFragmentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (HeaderBindingBase) bindings[1]);
    // Registering the header as a contained binding routes its rebind requests through this
    // binding and lets executeBindingsOn run it.
    setContainedBinding(includedBinding);
    ((LinearLayout) bindings[0]).setTag(null);
    // Clearing the layout's tag and tagging the root with this binding let the root view be looked
    // up later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((HeaderBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(HeaderBindingBase HeaderLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }
  /* flag mapping
      flag 0 (0x1L): headerLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
