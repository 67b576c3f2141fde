/*
 * Binds no variables over a layout rooted in a ConstraintLayout, so its single dirty bit only
 * tracks whether a pass is due. invalidateAll sets 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;

public final class SimpleLayoutBinding extends LayoutBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the views found by id.
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.button2, 3);
  }

  public SimpleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable ConstraintLayout root2) {
    // root2 becomes the root field of the base class.
    super(bindingComponent, root, root2);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
