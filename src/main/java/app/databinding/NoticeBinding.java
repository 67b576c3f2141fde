/*
 * Base binding whose one named view is a nested HeaderBindingBase, held in itemView, with one
 * observable slot reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeBinding extends ViewDataBinding {

    public final HeaderBindingBase itemView;

    public NoticeBinding(DataBindingComponent _bindingComponent, View _root, HeaderBindingBase itemView) {
        super((Object) _bindingComponent, _root, 1);
        this.itemView = itemView;
    }

}
