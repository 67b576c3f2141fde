/*
 * Concrete binding for a layout that includes layout_pxp_header and has no variables of its own.
 * Each lifecycle step is delegated to the header binding as well: executeBindings runs the
 * header's pending bindings, and hasPendingBindings also asks the header. invalidateAll and
 * setLifecycleOwner are passed on to it, and a change the header reports as local field 0 marks
 * this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.R;

public final class HeaderLayoutBinding2 extends HeaderContainerBinding4 {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view at index 0 includes layout_pxp_header, whose root takes index 1, and the container
    // view below takes index 2, so the table is sized for three indexed views.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_pxp_header"},
        new int[] {1},
        new int[] {R.layout.layout_pxp_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  public long mDirtyFlags;

  public HeaderLayoutBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      HeaderBindingBase header) {
    super(_bindingComponent, _root, header);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared first, then the header binding's pending changes are executed in the
    // same pass.
    executeBindingsOn(header);
  }

  @Override
  public final boolean hasPendingBindings() {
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
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidate; the header is invalidated too, so both rebind together.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
      case 0: {
        HeaderBindingBase changedHeader = (HeaderBindingBase) object;
        // a change of the whole included header marks it dirty
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          // Returning true lets the base class schedule a rebind; any other field id from the
          // header is ignored.
          return true;
        }
        return false;
      }
    }
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included header observing the same lifecycle as this binding.
    header.setLifecycleOwner(lifecycleOwner);
  }
}
