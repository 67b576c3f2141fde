/*
 * Binds a toolbar page with no variables. The toolbar and spacing view go to the header base. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, tells hasPendingBindings
 * whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;
import com.obbezo.merchant.core.ui.PXPToolbar;

public final class ToolbarPageBinding extends HeaderBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold the views found by id.
    sViewsWithIds.put(R.id.toolbar_page_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public ToolbarPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable PXPToolbar toolbar, @Nullable View view2) {
    super(bindingComponent, root, toolbar, view2);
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
    // Returns true for every id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write, so a pass only clears the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
