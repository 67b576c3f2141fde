/*
 * Abstract binding base that stores one included header binding. The 1 passed to ViewDataBinding
 * reserves a single observable local field for watching it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderSingleBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBindingBase header;

    public HeaderSingleBinding(DataBindingComponent _bindingComponent, View _root, HeaderBindingBase header) {
        super((Object) _bindingComponent, _root, 1);
        this.header = header;
    }
}
