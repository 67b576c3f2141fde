/*
 * Hosts an included header and a fragment container view, and binds no variables of its own. Its
 * state is one dirty word plus the inherited header binding. Invalidation, pending checks, the
 * lifecycle owner and binding passes are each passed through to the header so that the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.R;

public final class ScreenBinding extends ListHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 includes layout_pxp_header at slot 1, and slot 2 is the fragment container view found
    // by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_pxp_header"},
      new int[] {1},
      new int[] {R.layout.layout_pxp_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container_view, 2);
  }

  /**
   * Starts at zero. invalidateAll sets 0x2 and an all-fields header change sets 0x1.
   */
  public long mDirtyFlags;

  public ScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable HeaderBindingBase headerBinding) {
    // Takes the views directly and does not invalidate, so nothing of its own is pending until
    // invalidateAll runs.
    super(bindingComponent, root, headerBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    // Pending header work also counts, so a caller that flushes this binding also flushes the
    // header.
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
    // Passed on so the header observes LiveData with the same owner.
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
    ViewDataBinding.executeBindingsOn(headerBinding);
  }
}
