/*
 * Base binding for a list screen: a ConstraintLayout root, a constraint Group and a RecyclerView.
 * It has no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;

    public GroupListBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, Group group, RecyclerView list) {
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
        this.group = group;
        this.list = list;
    }

    /**
     * Gives access to the same RecyclerView as the list field, under a content-list accessor name.
     */
    @NonNull
    public RecyclerView getRvContent() { return list; }
}
