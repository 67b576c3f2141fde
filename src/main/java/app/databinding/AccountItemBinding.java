/*
 * Base binding for a row layout with a constraint container, an icon and a title and subtitle text
 * pair, all driven by one AccountItem variable. A concrete subclass implements setItem and fills
 * the views from mItem. inflate builds the binding for the item_role layout through the default
 * data binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.AccountItem;

public abstract class AccountItemBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    /**
     * Holds the item last passed to setItem and stays null until one is set. Concrete bindings
     * read it when they execute bindings, not when it is assigned.
     */
    @Bindable
    public AccountItem mItem;

    static {
        NONE = 0;
    }

    public AccountItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        // The trailing 0 tells ViewDataBinding that this layout observes no local fields, so no
        // change listeners are set up.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * An implementation stores the item, marks it dirty and requests a rebind, so the views change
     * on the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable AccountItem item);

    /**
     * Inflates item_role, attaching it to root only when attachToRoot is true, and returns the
     * binding that ViewDataBinding.inflateInternal creates for it.
     */
    public static AccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_role, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
