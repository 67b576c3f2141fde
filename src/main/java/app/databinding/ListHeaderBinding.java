/*
 * Abstract binding that stores an included header binding as its only field and reserves one
 * observed-field slot in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBindingBase headerBinding;

    public ListHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        HeaderBindingBase headerBinding) {
        super((Object) _bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
    }
}
