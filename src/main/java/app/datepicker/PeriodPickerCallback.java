package app.datepicker;

import app.function.ConfirmAction;
import app.function.NoArgFunction;

import com.obbezo.merchant.core.ui.PXPPeriodPicker;

import kotlin.Unit;

/**
 * Adapts a choice into a confirm result: choice 0 confirms with true, and every other value
 * confirms with false. It always returns Unit.
 */
public final class PeriodPickerCallback implements NoArgFunction {

  public final int choice;
  public final ConfirmAction callback;

  public PeriodPickerCallback(int choice, ConfirmAction callback) {
    this.choice = choice;
    this.callback = callback;
  }

  @Override // app.function.NoArgFunction
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    ConfirmAction confirmAction = this.callback;
    switch (this.choice) {
      case 0:
        int i = PXPPeriodPicker.defaultStyle;
        confirmAction.invoke(Boolean.TRUE);
        return unit;
      default:
        int i2 = PXPPeriodPicker.defaultStyle;
        confirmAction.invoke(Boolean.FALSE);
        return unit;
    }
  }
}
