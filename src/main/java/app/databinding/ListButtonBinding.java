/*
 * Abstract binding that holds a list and an action button for a layout with no observed fields;
 * subclasses supply the binding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ListButtonBinding extends ViewDataBinding {

    public final PXPMaterialButton actionButton;

    public final RecyclerView list;

    public ListButtonBinding(DataBindingComponent bindingComponent, View rootView, PXPMaterialButton actionButton, RecyclerView list) {
        super((Object) bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.list = list;
    }
}
