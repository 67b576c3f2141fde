/*
 * Abstract holder for a form with an action button, a text input, a dropdown spinner and a divider
 * view. It keeps the view references and leaves binding behaviour to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class FormBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final TextInputEditText inputText;

    public final View divider;

    public final PowerSpinnerView spinner;

    public FormBinding(DataBindingComponent bindingComponent, View rootView, MaterialButton actionButton, TextInputEditText inputText, PowerSpinnerView spinner, View divider) {
        // The 0 registers no observable fields with the base class.
        super((Object) bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.spinner = spinner;
        this.divider = divider;
    }
}
