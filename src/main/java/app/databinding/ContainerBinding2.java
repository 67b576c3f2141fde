/*
 * Abstract binding that holds a single root `ConstraintLayout` as a final field and observes no
 * fields, passing zero to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;

    public ContainerBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
    }
}
