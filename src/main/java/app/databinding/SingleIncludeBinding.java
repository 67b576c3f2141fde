/*
 * Abstract binding holding a single included header binding; the parent constructor is told to
 * track one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleIncludeBinding extends ViewDataBinding {

    @NonNull public final HeaderBindingBase includedBinding;

    public SingleIncludeBinding(DataBindingComponent component, View root, HeaderBindingBase headerBase) {
        super((Object) component, root, 1);
        this.includedBinding = headerBase;
    }

}
