/*
 * Base binding for a layout whose only referenced view is a LinearLayout container. It has no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public ContainerBinding3(DataBindingComponent _bindingComponent, View _root, LinearLayout container) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
    }
}
