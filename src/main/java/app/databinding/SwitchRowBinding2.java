/*
 * Base binding for a settings row made of a text label and a Material switch. inflate creates it
 * from the layout_item_switch layout through the default binding component. It has no variables or
 * observed fields.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchRowBinding2 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final SwitchMaterial switchView;

    static {
        NONE = 0;
    }

    public SwitchRowBinding2(DataBindingComponent _bindingComponent, View _root, SwitchMaterial switchView, AppCompatTextView label) {
        super((Object) _bindingComponent, _root, 0);
        this.switchView = switchView;
        this.label = label;
    }

    /**
     * Returns the same label view as the public label field.
     */
    public AppCompatTextView getLabelText() { return label; }

    /**
     * Inflates layout_item_switch, attaching it to root only when attachToRoot is true, and
     * returns the binding that ViewDataBinding.inflateInternal creates for it.
     */
    public static SwitchRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
