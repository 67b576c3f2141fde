/*
 * Abstract data-binding base for the amount-entry screen. It keeps final references to the button,
 * layout, amount field, number keyboard and three text views, plus the text variable that
 * subclasses render. The 0 passed to ViewDataBinding means no observable local fields are tracked,
 * so only explicit variable changes trigger rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.NumberKeyBoard;
import com.obbezo.merchant.core.view.PXAmountInputEditTextView;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class AmountInputBinding extends ViewDataBinding {
    @NonNull
    public final PXPMaterialButton button;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final PXAmountInputEditTextView amountInput;
    @NonNull
    public final NumberKeyBoard keyboard;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final TextView hintView;
    /**
     * Writing this field directly marks nothing dirty; the subclass's setVariable is what stores
     * it and schedules a rebind.
     */
    public String text;

    public AmountInputBinding(DataBindingComponent _bindingComponent, View _root,
            PXPMaterialButton button, ConstraintLayout layout,
            PXAmountInputEditTextView amountInput, NumberKeyBoard keyboard,
            AppCompatTextView titleView, AppCompatTextView subtitleView, TextView hintView) {
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.layout = layout;
        this.amountInput = amountInput;
        this.keyboard = keyboard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }
}
