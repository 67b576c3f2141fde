/*
 * Holds the views of a layout with one action button inside a constraint root, and inflates that
 * binding from the recent-order footer layout through the data binding runtime with the default
 * component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.PXPMaterialButton;

/**
 * Base binding of a layout holding a single action button.
 */
public abstract class ActionButtonBinding2 extends ViewDataBinding {
	/**
	 * Passed to the ViewDataBinding constructor as the count of observed local fields, so this
	 * binding observes none.
	 */
	public static final int DEFAULT_VIEW_ID = 0;
	public final PXPMaterialButton actionButton;
	public final ConstraintLayout rootLayout;

	/** Create the binding for the given root view. */
	public ActionButtonBinding2(DataBindingComponent bindingComponent, View root, PXPMaterialButton button,
								ConstraintLayout layoutRoot) {
		super((Object) bindingComponent, root, DEFAULT_VIEW_ID);
		this.actionButton = button;
		this.rootLayout = layoutRoot;
	}

	/**
	 * Returns the same button held in actionButton.
	 */
	public PXPMaterialButton getBtnToOrder() { return actionButton; }

    public static ActionButtonBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated footer is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_order_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
