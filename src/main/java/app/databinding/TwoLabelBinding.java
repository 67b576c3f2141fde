/*
 * Binding for a detail row that shows an account bean as a label and a value. setDetail stores the
 * bean and sets bit 0, and invalidateAll sets bit 1. executeBindings reads the composed label and
 * the display text from the bean when either bit is set. The arrow view is mapped to slot 3 and
 * has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import account.AccountBean;
import com.obbezo.merchant.R;

public final class TwoLabelBinding extends ItemDetailBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_arrow, 3);
  }

  public long dirtyFlags;

  @Override
  public final void setDetail(AccountBean detail) {
    this.detail = detail;
    synchronized (this) {
      dirtyFlags |= 0b1L;
    }
    // 1 is the id that setVariable routes to setDetail.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setDetail during this pass sets a bit for the
      // next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountBean detail = this.detail;
    java.lang.String composedLabel = null;
    java.lang.String detailGetDetailToDisplay = null;

    if ((dirtyFlags & 0b11L) != 0) {



        // A null detail leaves both strings null, and both text views then receive null.
        if (detail != null) {
          // read detail.getDetailToDisplay()
          detailGetDetailToDisplay = detail.getDetailToDisplay();
          // read detail.getComposedLabel()
          composedLabel = detail.getComposedLabel();
        }
    }
    if ((dirtyFlags & 0b11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, composedLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, detailGetDetailToDisplay);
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
        // Bit 1 forces the first full pass. It falls in the same 0b11 mask as a setDetail change.
        dirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted. A value that is not an AccountBean throws ClassCastException in the
    // cast.
    if (1 == variableId) {
      setDetail((AccountBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public TwoLabelBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      AppCompatTextView labelText, AppCompatTextView valueText) {
    super(bindingComponent, root, rootLayout, labelText, valueText);
  }

}
