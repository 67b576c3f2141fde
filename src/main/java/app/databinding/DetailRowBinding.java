/*
 * Abstract base for a recent-order row binding. It holds the row's root, four text views and a
 * divider, plus two bound values: a hidden flag and the order bean. The concrete subclass
 * implements the setters that store those values and schedule a rebind. inflate builds the binding
 * from the item_recent_order_record layout with the default binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.notify.RecentOrderBean;

public abstract class DetailRowBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * When bound, null counts as false, so the divider stays visible.
     */
    public Boolean mHidden;

    public RecentOrderBean mData;

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final View divider;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView extraText;

    static {
        DEFAULT_ID = 0;
    }

    public DetailRowBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView extraText, View divider) {
        // The trailing 0 tells the base class that this binding observes no fields, which is why
        // the subclass's onFieldChange always returns false.
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.divider = divider;
    }

    public abstract void setHidden(Boolean Hidden);

    public abstract void setData(RecentOrderBean Data);

    public RecentOrderBean getData() { return mData; }

    public Boolean getHidden() { return mHidden; }

    public ConstraintLayout getClRoot() { return root; }

    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_order_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
