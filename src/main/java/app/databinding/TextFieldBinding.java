/*
 * Declares the binding for an amount entry layout with a comma-style edit text and title, fee,
 * currency and symbol text views. It holds public values for hint, input type, amount, currency,
 * fee, placeholder and text colour. Only `setHintText` and `setInputType` are left for subclasses
 * to implement. No fields are observed, so the base constructor gets zero.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.PXCommaStyleEditTextView;

public abstract class TextFieldBinding extends ViewDataBinding {
    public String mHintText;
    public int mInputType;
    public String mAmountText;
    public String mCurrencyText;
    public String mFeeText;
    public String mPlaceholderText;
    public int mTextColor;
    public final PXCommaStyleEditTextView amountInput;
    public final AppCompatTextView titleView;
    public final AppCompatTextView feeView;
    public final AppCompatTextView currencyView;
    public final AppCompatTextView symbolView;

    public TextFieldBinding(DataBindingComponent _bindingComponent, View _root, PXCommaStyleEditTextView amountInput, AppCompatTextView titleView, AppCompatTextView feeView, AppCompatTextView currencyView, AppCompatTextView symbolView) {
        super((Object) _bindingComponent, _root, 0);
        this.amountInput = amountInput;
        this.titleView = titleView;
        this.feeView = feeView;
        this.currencyView = currencyView;
        this.symbolView = symbolView;
    }

    public abstract void setHintText(String HintText);

    public abstract void setInputType(int InputType);
}
