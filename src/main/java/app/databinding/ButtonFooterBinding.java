/*
 * Concrete binding for a footer holding an action button and its container. It has no binding
 * expressions, so a rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ButtonFooterBinding extends ActionButtonBinding2 {

  /**
   * Maps ids of views without expressions to their binding slots: the more-orders button to 1 and
   * the title to 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_more_orders, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public long dirtyFlags;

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
        // Bit 0 marks a pass as pending. hasPendingBindings reports true until executeBindings
        // clears it.
        dirtyFlags = 0b1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  public ButtonFooterBinding(DataBindingComponent bindingComponent, View root, PXPMaterialButton actionButton,
      ConstraintLayout buttonContainer) {
    super(bindingComponent, root, actionButton, buttonContainer);
  }

}
