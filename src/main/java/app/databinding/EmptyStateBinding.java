/*
 * Binds a layout that has no bound variables, so the binding only tracks whether an invalidation
 * is pending. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just clears
 * the flag, so hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.obbezo.merchant.R;

public final class EmptyStateBinding extends AbstractRootLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the title view's id to slot 1 so it can be found without a bound expression.
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports any variable id as handled, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root0
      , ConstraintLayout rootLayout) {
    super(bindingComponent, root0
        , rootLayout);
  }
}
