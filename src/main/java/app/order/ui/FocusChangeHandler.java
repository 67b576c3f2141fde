/*
 * Validates an edit field's text when its focus changes. The kind chosen at construction decides
 * what the owner and related objects are: for kind 0 they are the refund fragment and the amount
 * layout, and for any other kind they are the account layout and a Context used to look up
 * strings.
 */
package app.order.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.obbezo.merchant.core.ui.StrokeEditText;
import com.obbezo.merchant.core.ui.StrokeEditTextAccountLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.order.navigation.OrderRefundFragment;

import java.math.BigDecimal;
import com.obbezo.merchant.R;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final StrokeEditText editText;
    public final Object owner;
    public final Object related;

    public FocusChangeHandler(StrokeEditText strokeEditText, Object obj, Object obj2, int i10) {
        this.kind = i10;
        this.editText = strokeEditText;
        this.owner = obj;
        this.related = obj2;
    }

    @Override
    public final void onFocusChange(View view, boolean z10) {
        Object related = this.related;
        Object owner = this.owner;
        AppCompatEditText appCompatEditText = this.editText;
        // Kind 0 runs both when the field gains focus and when it loses it, since the focus flag
        // is not read there.
        switch (this.kind) {
            case 0:
                CharSequence text2 = appCompatEditText.getText();
                // Empty text leaves the helper state as it is. Non-numeric text counts as an
                // invalid amount.
                if (text2 != null && text2.length() != 0) {
                    boolean valid;
                    try {
                        valid = ((OrderRefundFragment) owner).getViewModel().isRefundAmountValid(new BigDecimal(String.valueOf(appCompatEditText.getText())));
                    } catch (NumberFormatException e) {
                        valid = false;
                    }
                    // The helper's second argument carries validity: it is true for an amount the
                    // view model accepts and false otherwise, so text such as "abc" fails parsing
                    // and is shown as invalid.
                    StrokeEditTextLayout strokeEditTextLayout = (StrokeEditTextLayout) related;
                    if (valid) {
                        strokeEditTextLayout.showHelperText(null, true, false);
                    } else {
                        strokeEditTextLayout.showHelperText(null, false, false);
                    }
                }
                return;
            default:
                CharSequence text = appCompatEditText.getText();
                int length;
                if (text != null) {
                    length = text.length();
                } else {
                    length = 0;
                }
                StrokeEditTextLayout layout = (StrokeEditTextAccountLayout) owner;
                // The account hint appears only when the field has just lost focus holding 1 to 5
                // characters. With 3 characters and no focus, the code reaches the else branch;
                // with 0 characters, with 6 or more, or on gaining focus, the helper is reset to
                // its defaults.
                if (1 > length || length >= 6 || z10) {
                    StrokeEditTextLayout.showHelperTextWithDefaults(layout, false, null, 6);
                } else {
                    layout.showHelperText(((Context) related).getString(R.string.account_helper_text), true, false);
                }
                return;
        }
    }
}
