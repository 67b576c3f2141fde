/*
 * Click handler for the two buttons of a picker dialog, chosen by the which value: 0 confirms the
 * current selection, any other value cancels. Both paths dismiss the dialog afterwards if it
 * exists.
 */
package app.datepicker;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;
import app.order.ui.OrderRecordListAction;

import com.obbezo.merchant.core.ui.PXPPickerDialog;

public final class PickerDialogClickListener implements View.OnClickListener {

  public final int which;
  public final PXPPickerDialog dialog;

  public PickerDialogClickListener(PXPPickerDialog pXPPickerDialog, int i) {
    this.which = i;
    this.dialog = pXPPickerDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    switch (which) {
      case 0:
        PXPPickerDialog pXPPickerDialog = dialog;
        Function2 biConsumerAction = pXPPickerDialog.getListener();
        if (biConsumerAction != null) {
          // Passes the label at the picker's current index plus the index itself, so a picker at 2
          // yields values[2] and 2; the index must lie within the values array.
          biConsumerAction.invoke(pXPPickerDialog.getValues()[pXPPickerDialog.getPicker().getValue()], Integer.valueOf(pXPPickerDialog.getPicker().getValue()));
        }
        Dialog dialog = pXPPickerDialog.getDialog();
        if (dialog != null) {
          dialog.dismiss();
          return;
        }
        return;
      default:
        PXPPickerDialog pXPPickerDialog2 = this.dialog;
        // The cancel path runs the callback before dismissing.
        OrderRecordListAction orderRecordListAction = pXPPickerDialog2.getCallback();
        if (orderRecordListAction != null) {
          orderRecordListAction.invoke();
        }
        Dialog dialog2 = pXPPickerDialog2.getDialog();
        if (dialog2 != null) {
          dialog2.dismiss();
          return;
        }
        return;
    }
  }
}
