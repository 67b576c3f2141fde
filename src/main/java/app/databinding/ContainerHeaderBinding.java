/*
 * Binds a layout that includes one header layout and a fragment container view. It has no
 * variables of its own and forwards invalidation, lifecycle owner and execution to the included
 * header binding. Its mask only records that a refresh is due; executeBindings clears it and then
 * runs the header's own bindings.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ContainerHeaderBinding extends SingleIncludeBinding  {
  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    // There are three view slots: the root at 0, the included header at 1 from the include table,
    // and the fragment container at 2 from the id map.
    includedLayouts = new IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
      new String[] {"layout_pxp_header"},
      new int[] {1},
      new int[] {R.layout.layout_pxp_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.dashboardScanFragmentContainerView, 2);
  }

  public long dirtyFlags;

  public ContainerHeaderBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, HeaderBindingBase HeaderLayout) {
    super(bindingComponent, root, HeaderLayout
        );
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The header is invalidated too, because its own flags decide whether its views are rewritten
    // when executeBindingsOn runs.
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
      // Only local slot 0, the header, is observed. A change reported with field id 0 sets bit 0x1
      // and returns true, so a rebind is scheduled; any other slot or field id returns false.
      if (localFieldId != 0) {
          return false;
      }
      return onChangeHeaderLayout((HeaderBindingBase) object, fieldId);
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
