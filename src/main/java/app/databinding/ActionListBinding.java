/*
 * Holds a button and a list view as final fields for concrete subclasses, declares no bindable
 * variables, and passes zero observed-field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ActionListBinding extends ViewDataBinding {
    @NonNull
    public final PXPMaterialButton actionButton;
    @NonNull
    public final RecyclerView itemList;

    public ActionListBinding(DataBindingComponent _bindingComponent, View _root,
        PXPMaterialButton actionButton, RecyclerView itemList) {
        super((Object) _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }
}
