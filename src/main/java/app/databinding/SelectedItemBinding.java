/*
 * Declares the binding for a merchant list item with a container, an arrow icon, a nested list and
 * a title. It also holds the selected flag and the `MerchantStoreInfo` item. Subclasses implement
 * `setSelected` and `setItem`, which store into `mSelected` and `mItem` for the next binding pass.
 * No fields are observed, so the count and the base constructor argument are zero. `inflate`
 * inflates the item layout with the default binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.businesshours.MerchantStoreInfo;

public abstract class SelectedItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;
    public final AppCompatTextView titleView;
    /**
     * Nullable; the implementation reads null as not selected.
     */
    public java.lang.Boolean mSelected;
    public MerchantStoreInfo mItem;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SelectedItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container, AppCompatImageView iconView, RecyclerView listView, AppCompatTextView titleView) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
    }

    public abstract void setSelected(java.lang.Boolean Selected);

    public abstract void setItem(MerchantStoreInfo Item);

    /**
     * `attachToRoot` decides whether the inflated row is added to `root` directly.
     */
    public static SelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_merchant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
