/*
 * Abstract binding that holds a submit button and four text views as final fields, with no
 * bindable variables and zero observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class FourLabelBinding extends ViewDataBinding {
    public static final int NO_ID;
    @NonNull
    public final PXPMaterialButton submitButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView statusText;

    static {
        NO_ID = 0;
    }

    /**
     * Views are stored in argument order, so a subclass must pass them in this order for each
     * field to point at the matching view.
     */
    public FourLabelBinding(DataBindingComponent _bindingComponent, View _root,
        PXPMaterialButton submitButton, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatTextView amountText,
        AppCompatTextView statusText) {
        super((Object) _bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
