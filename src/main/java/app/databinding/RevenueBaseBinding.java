/*
 * Holds four included revenue rows and the StoreRevenueInfoBean that a subclass turns into their
 * texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.notify.StoreRevenueInfoBean;

/**
 * A bound model of the compound revenue card.
 */
public abstract class RevenueBaseBinding extends ViewDataBinding {
	public final DetailTextBinding revenueTotal, revenueCash, revenueCard, revenueRefund;
	/**
	 * Null until set, which the subclass shows as fallback text.
	 */
	public StoreRevenueInfoBean viewModel;

	/** Create the binding for the given root view. */
	public RevenueBaseBinding(DataBindingComponent bindingComponent, View root, DetailTextBinding revenueTotal,
							  DetailTextBinding revenueCash, DetailTextBinding revenueCard,
							  DetailTextBinding revenueRefund) {
		// Four observed local fields, one slot per included row, which the subclass receives as
		// onFieldChange indices 0 to 3.
		super((Object) bindingComponent, root, 4);
		this.revenueTotal = revenueTotal;
		this.revenueCash = revenueCash;
		this.revenueCard = revenueCard;
		this.revenueRefund = revenueRefund;
	}

}
