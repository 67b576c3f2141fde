/*
 * Abstract base for an appropriation record row. It keeps the root, amount, label and status text
 * views and the bound item. The subclass implements setItem to store the item and schedule a
 * rebind. inflate builds the binding from the item_appropriation_record layout.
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

import com.obbezo.merchant.order.data.AppropriateItemBean;

public abstract class OrderAmountBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatTextView amountText;

    /**
     * setItem in the subclass writes this field, and the next executeBindings reads it; a null
     * value clears the three texts.
     */
    public AppropriateItemBean mItem;

    public final AppCompatTextView labelText;

    public final ConstraintLayout root;

    public final AppCompatTextView statusText;

    static {
        DEFAULT_ID = 0;
    }

    public OrderAmountBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root, AppCompatTextView amountText, AppCompatTextView labelText, AppCompatTextView statusText) {
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
        this.amountText = amountText;
        this.labelText = labelText;
        this.statusText = statusText;
    }

    public abstract void setItem(AppropriateItemBean Item);

    public AppropriateItemBean getItem() { return mItem; }

    public ConstraintLayout getClRoot() { return root; }

    public static OrderAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default binding component is the one registered through
        // DataBindingUtil.setDefaultComponent, so adapters supplied there take part in this row's
        // bindings.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_appropriation_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
