/*
 * Abstract binding that exposes one included header binding and reserves one observable local
 * field slot in the parent constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleIncludeAltBinding extends ViewDataBinding {

    @NonNull public final HeaderBindingBase includedBinding;

    public SingleIncludeAltBinding(DataBindingComponent component, View root, HeaderBindingBase headerBase) {
        super((Object) component, root, 1);
        this.includedBinding = headerBase;
    }

}
