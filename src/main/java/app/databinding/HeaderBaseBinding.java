/*
 * Abstract binding base that stores one included header binding. The 1 passed to ViewDataBinding
 * reserves one observable local field, which subclasses use to watch the header.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBindingBase header;

    public HeaderBaseBinding(DataBindingComponent _bindingComponent, View _root, HeaderBindingBase header) {
        super((Object) _bindingComponent, _root, 1);
        this.header = header;
    }
}
