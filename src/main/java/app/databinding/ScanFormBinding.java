/*
 * Abstract binding holding an action button, a container layout and a length-checking input field;
 * it observes no fields and leaves binding behaviour to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ScanFormBinding extends ViewDataBinding {

    public final PXPMaterialButton actionButton;

    public final ConstraintLayout layout;

    public final StrokeEditTextLengthCheckLayout lengthInput;

    public ScanFormBinding(DataBindingComponent bindingComponent, View rootView, PXPMaterialButton actionButton, ConstraintLayout layout, StrokeEditTextLengthCheckLayout lengthInput) {
        super((Object) bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.layout = layout;
        this.lengthInput = lengthInput;
    }
}
