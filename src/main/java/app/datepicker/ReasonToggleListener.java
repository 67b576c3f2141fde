/*
 * Toggles a reason layout between enabled and disabled on click, showing or hiding its bound
 * label, bolding the text label when enabled, and then notifying an optional change action.
 */
package app.datepicker;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.LabelBinding;
import app.order.ui.OrderRefundAction;

import com.obbezo.merchant.core.ui.PXPReasonLayout;

public final class ReasonToggleListener implements View.OnClickListener {

  public final PXPReasonLayout layout;
  public final AppCompatTextView label;
  public final OrderRefundAction onChanged;

  public ReasonToggleListener(PXPReasonLayout pXPReasonLayout, AppCompatTextView appCompatTextView, OrderRefundAction orderRefundAction) {
    this.layout = pXPReasonLayout;
    this.label = appCompatTextView;
    this.onChanged = orderRefundAction;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    PXPReasonLayout pXPReasonLayout = layout;
    // The flag is flipped first so the visibility, typeface and callback below all see the new
    // state.
    boolean z = !pXPReasonLayout.enabled;
    pXPReasonLayout.enabled = z;
    LabelBinding labelBinding = pXPReasonLayout.getBinding();
    if (labelBinding != null) {
      labelBinding.setVisible(z);
    }
    // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; a null typeface keeps the default family.
    label.setTypeface(null, pXPReasonLayout.enabled ? 1 : 0);
    OrderRefundAction orderRefundAction = onChanged;
    if (orderRefundAction != null) {
      orderRefundAction.invoke();
    }
  }
}
