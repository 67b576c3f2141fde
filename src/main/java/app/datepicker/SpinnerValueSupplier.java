/*
 * Supplies one child view of a spinner on demand, picked by kind.
 */
package app.datepicker;

import kotlin.jvm.functions.Function0;

import com.obbezo.merchant.core.ui.PXPSpinnerView;

public final class SpinnerValueSupplier implements Function0 {

  public final int kind;
  public final PXPSpinnerView spinner;

  public SpinnerValueSupplier(PXPSpinnerView pXPSpinnerView, int i) {
    this.kind = i;
    this.spinner = pXPSpinnerView;
  }

  @Override // app.function.Function0
  public final Object invoke() {
    // Kind 0 returns the edit text, 1 the right icon, and any other value the result of
    // findClSpinner.
    switch (this.kind) {
      case 0:
        return PXPSpinnerView.findEditText(spinner);
      case 1:
        return PXPSpinnerView.findRightIcon(spinner);
      default:
        return PXPSpinnerView.findClSpinner(spinner);
    }
  }
}
