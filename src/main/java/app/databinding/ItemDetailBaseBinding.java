/*
 * Holds the label and value texts of an account row inside a constraint root, keeps the
 * AccountBean to show, and inflates itself from the account item layout through the data binding
 * runtime with the default component. Subclasses bind the bean through setDetail.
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

import account.AccountBean;

/**
 * Base binding of a label and value pair.
 */
public abstract class ItemDetailBaseBinding extends ViewDataBinding {
	/**
	 * Used as the observed local field count, so this base observes no field.
	 */
	public static final int DEFAULT_VIEW_ID = 0;
	public final ConstraintLayout rootLayout;
	public final AppCompatTextView labelText, valueText;
	public AccountBean detail;

	/** Create the binding for the given root view. */
	public ItemDetailBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
								 AppCompatTextView labelText, AppCompatTextView valueText) {
		super((Object) bindingComponent, root, DEFAULT_VIEW_ID);
		this.rootLayout = rootLayout;
		this.labelText = labelText;
		this.valueText = valueText;
	}

	/** Set the detail to be bound. */
	public abstract void setDetail(AccountBean detail);

    public static ItemDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; root may still supply
        // its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
