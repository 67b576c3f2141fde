/*
 * Adapts a confirm action into a no-argument function that reports a fixed boolean.
 */
package app.datepicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.obbezo.merchant.core.ui.PXPPeriodPicker;

import kotlin.Unit;

public final class PeriodPickerCallback implements Function0 {

  /**
   * Fixed at construction, so each instance always reports the same boolean.
   */
  public final int choice;
  public final Function1 callback;

  public PeriodPickerCallback(int choice, Function1 callback) {
    this.choice = choice;
    this.callback = callback;
  }

  @Override // app.function.Function0
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Function1 confirmAction = this.callback;
    // Choice 0 passes Boolean.TRUE to the callback and any other value, such as 1, passes
    // Boolean.FALSE; the result is always Unit.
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
