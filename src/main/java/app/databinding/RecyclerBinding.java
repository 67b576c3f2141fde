/*
 * Abstract binding whose only view reference is a RecyclerView, with no variables and no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
    }
}
