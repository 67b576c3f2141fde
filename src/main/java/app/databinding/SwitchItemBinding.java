package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPItemSwitch;
import com.obbezo.merchant.core.view.PXPMaterialButton;

/**
 * Layout binding base for a switch row. Subclasses implement the setters below and bind label and
 * amount.
 */
public abstract class SwitchItemBinding extends ViewDataBinding {

    public String label;

    public Float amount;

    public final PXPMaterialButton button;

    public final LinearLayout container;

    public final PXPItemSwitch itemSwitch;

    public SwitchItemBinding(DataBindingComponent _bindingComponent, View _root, PXPMaterialButton button, LinearLayout container, PXPItemSwitch itemSwitch) {
        // 0 observable slots, so label and amount are plain fields and are not watched for
        // changes.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.itemSwitch = itemSwitch;
    }

    public abstract void setAmount(Float amount);

    public abstract void setLabel(String label);

}
