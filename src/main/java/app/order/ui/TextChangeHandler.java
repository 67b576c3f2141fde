/*
 * Re-validates an amount after each text edit and updates the screen to match. The kind decides
 * what target and layoutHolder are: a refund fragment and its amount layout for kind 0, an action
 * bar binding and a bottom-sheet dialog for kind 1, and an amount input view and an amount setting
 * fragment for any other kind. Only afterTextChanged does work; the other two callbacks ignore
 * their input.
 */
package app.order.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ActionBarBinding;
import app.databinding.AmountInputBinding;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXAmountInputEditTextView;
import com.obbezo.merchant.order.navigation.OrderRefundFragment;
import com.obbezo.merchant.alrario.view.PaymentRecBottomSheetDialogFragment;
import com.obbezo.merchant.melnelia.navigation.AmountSettingFragment;

import java.math.BigDecimal;

public final class TextChangeHandler implements TextWatcher {
    public final int kind;
    public final Object layoutHolder;
    public final Object target;

    /**
     * The kind comes first, then target, then layoutHolder.
     */
    public TextChangeHandler(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.target = obj;
        this.layoutHolder = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z10;
        boolean z11;
        int length;
        switch (this.kind) {
            case 0:
                OrderRefundFragment orderRefundFragment2 = (OrderRefundFragment) this.target;
                // Empty text leaves the helper untouched, but the submit state below is recomputed
                // on every edit, including when the field is cleared.
                if (editable != null && editable.length() > 0) {
                    z11 = orderRefundFragment2.getViewModel().isRefundAmountValid(new BigDecimal(editable.toString()));
                    if (!z11) {
                        StrokeEditTextLayout strokeEditTextLayout = ((StrokeEditTextLayout) this.layoutHolder);
                        StrokeEditTextLayout.showHelperTextWithDefaults(strokeEditTextLayout, false, null, 6);
                    } else {
                        StrokeEditTextLayout strokeEditTextLayout2 = ((StrokeEditTextLayout) this.layoutHolder);
                        StrokeEditTextLayout.showHelperTextWithDefaults(strokeEditTextLayout2, true, null, 6);
                    }
                }
                orderRefundFragment2.updateSubmitState();
                return;
            case 1:
                ActionBarBinding actionBarBinding = (ActionBarBinding) this.target;
                String text = actionBarBinding.toolbar.amountInput.getText();
                PaymentRecBottomSheetDialogFragment dialogFragment = (PaymentRecBottomSheetDialogFragment) this.layoutHolder;
                z10 = dialogFragment.isValidAmount(text);
                actionBarBinding.button.setEnabled(z10);
                boolean f10 = dialogFragment.isValidAmount(text);
                // The currency view is hidden but keeps its space (INVISIBLE) when the amount is
                // valid or exactly "0", and is shown otherwise.
                actionBarBinding.toolbar.currencyView.setVisibility(f10 || "0".equals(text) ? 4 : 0);
                return;
            default:
                String amountText = ((PXAmountInputEditTextView) this.target).getText();
                AmountSettingFragment amountSettingFragment = (AmountSettingFragment) this.layoutHolder;
                try {
                    BigDecimal bigDecimal2 = new BigDecimal(amountText);
                    // BigDecimal.compareTo returns -1, 0 or 1, so this accepts amounts above zero
                    // up to and including the maximum. With a maximum of 500, "500" and "0.01"
                    // pass, while "0" and "500.01" fail.
                    if (bigDecimal2.compareTo(BigDecimal.ZERO) == 1 && bigDecimal2.compareTo(amountSettingFragment.getMaxAmount()) < 1) {
                        z10 = true;
                    } else {
                        z10 = false;
                    }
                } catch (Exception e10) {
                    z10 = false;
                }
                ((AmountInputBinding) amountSettingFragment.getBinding()).button.setEnabled(z10);
                AmountInputBinding amountInputBinding2 = (AmountInputBinding) amountSettingFragment.getBinding();
                // The subtitle is removed from the layout (GONE) for a valid amount or for exactly
                // "0". So "0" disables the button without showing the subtitle, while "-5" shows
                // it.
                if (z10 || "0".equals(amountText)) {
                    length = 8;
                } else {
                    length = 0;
                }
                amountInputBinding2.subtitleView.setVisibility(length);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        int i13 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        int i13 = this.kind;
    }
}
