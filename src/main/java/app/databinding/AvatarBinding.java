/*
 * Base for the binding of a row that shows an account avatar and name. It keeps the image view,
 * the name text view and a container layout, plus the account item the row displays. It leaves
 * setAvatarInfo to the implementation, which stores the item and schedules the views to be rebound
 * from it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.AccountListItem;

public abstract class AvatarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView nameView;
    // variables
    public AccountListItem avatarInfo;

    // model setters

    public abstract void setAvatarInfo(@Nullable AccountListItem avatarInfo);

    public AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout layout, @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView nameView) {
        super((Object) bindingComponent, root, 0);

        this.avatar = avatar;
        // The root field holds the passed container layout, not the root view given to the base
        // class; use getRoot() for the latter.
        this.root = layout;
        this.nameView = nameView;
    }

    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; when attachToRoot is true the new views are
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_manageable_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
