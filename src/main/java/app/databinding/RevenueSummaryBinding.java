/*
 * Binds a revenue card of four included rows from a StoreRevenueInfoBean set through setVariable
 * with id 12. setVariable marks bit 0x10 and invalidateAll marks 0x20. executeBindings recomputes
 * the four row texts when either bit is set, falling back to one no-data string when no bean is
 * set, and writes the row labels only for 0x20. Row changes reported through onFieldChange set
 * bits 1 to 8, which keep the binding pending until every row is re-bound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.home.notify.StoreRevenueInfoBean;
import com.obbezo.merchant.R;

/**
 * A bound model of the compound revenue card.
 */
public final class RevenueSummaryBinding extends RevenueBaseBinding {
	/**
	 * Sized for seven bound views: the four rows at 1 to 4 inside the view at 0, and two id-only
	 * views at 5 and 6.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"item_revenue_info", "item_revenue_info",
				"item_revenue_info", "item_revenue_info"}, new int[]{1, 2, 3, 4},
				new int[]{R.layout.item_revenue_info, R.layout.item_revenue_info, R.layout.item_revenue_info, R.layout.item_revenue_info});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.tv_revenue_title, 5);
		VIEWS_WITH_IDS.put(R.id.iv_revenue_icon, 6);
	}

	/** Bind the revenue texts and labels, then the included rows. */
	@Override
	public final void executeBindings() {
		long flags, flags0;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		StoreRevenueInfoBean bean = viewModel;
		boolean revenueUninitialised = false;
		String totalText = null, cashText = null, cardText = null, refundText = null;
		// Choose which texts to compute, depending on whether a view model is set
		if ((flags & 0x30L) != 0) {
			flags0 = flags;
			revenueUninitialised = bean == null;
			if ((flags0 & 0x30L) != 0) {
				if (revenueUninitialised) {
					flags0 |= 0x2a80L;
				} else {
					flags0 |= 0x1540L;
				}
			}
		} else {
			flags0 = flags;
		}
		// Card gets the current month, refund the previous month, total the day and cash
		// yesterday, each formatted with the root view's context.
		if ((flags0 & 0x400L) != 0) {
			if (bean != null) {
				cardText = bean.formatCurrentMonthRevenue(getRoot().getContext());
			}
		}
		if ((flags0 & 0x100L) != 0) {
			if (bean != null) {
				refundText = bean.formatPreviousMonthRevenue(getRoot().getContext());
			}
		}
		if ((flags0 & 0x40L) != 0) {
			if (bean != null) {
				totalText = bean.formatDayRevenue(getRoot().getContext());
			}
		}
		if ((flags0 & 0x1000L) != 0) {
			if (bean != null) {
				cashText = bean.formatYesterdayRevenue(getRoot().getContext());
			}
		}
		// Without a view model every row shows the same fallback text
		if ((flags0 & 0x30L) != 0) {
			if (revenueUninitialised) {
				totalText = getRoot().getResources().getString(R.string.revenue_no_data);
				refundText = getRoot().getResources().getString(R.string.revenue_no_data);
				cardText = getRoot().getResources().getString(R.string.revenue_no_data);
				cashText = getRoot().getResources().getString(R.string.revenue_no_data);
			}
		} else {
			totalText = null;
			cashText = null;
			cardText = null;
			refundText = null;
		}
		// Send the revenue texts to the revenue info bindings
		if ((flags0 & 0x30L) != 0) {
			revenueTotal.setPrimaryText(totalText);
			revenueCash.setPrimaryText(cashText);
			revenueCard.setPrimaryText(cardText);
			revenueRefund.setPrimaryText(refundText);
		}
		// Revenue labels
		if ((flags0 & 0x20L) != 0) {
			revenueTotal.setSecondaryText(getRoot().getResources().getString(R.string.revenue_total));
			revenueCash.setSecondaryText(getRoot().getResources().getString(R.string.revenue_cash));
			revenueCard.setSecondaryText(getRoot().getResources().getString(R.string.revenue_card));
			revenueRefund.setSecondaryText(getRoot().getResources().getString(R.string.revenue_refund));
		}
		// Each row then runs its own pending bindings so the texts just assigned reach its views.
		executeBindingsOn(revenueTotal);
		executeBindingsOn(revenueRefund);
		executeBindingsOn(revenueCard);
		executeBindingsOn(revenueCash);
	}

	/** Whether the layout or an included row has changes waiting to be bound. */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (revenueTotal.hasPendingBindings()) {
			return true;
		}
		if (revenueRefund.hasPendingBindings()) {
			return true;
		}
		if (revenueCard.hasPendingBindings()) {
			return true;
		}
		if (revenueCash.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/** Flag the complex layout for rebind. */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 32 is 0x20, so the next pass rebuilds both texts and labels.
			dirtyFlags = 32L;
		}
		revenueTotal.invalidateAll();
		revenueRefund.invalidateAll();
		revenueCard.invalidateAll();
		revenueCash.invalidateAll();
		requestRebind();
	}

	/** Mark the layout dirty when an included row changes. */
	@Override
	public final boolean onFieldChange(int index, Object value, int bindingIndex) {
		// Indices 0 to 3 set bits 1, 2, 4 and 8; executeBindings reads none of them beyond
		// clearing, so they only mark the card pending until the next pass.
		switch (index) {
			case 0: {
				DetailTextBinding value0 = (DetailTextBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 1;
					}
					return true;
				}
				return false;
			}
			case 1: {
				DetailTextBinding value1 = (DetailTextBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 2;
					}
					return true;
				}
				return false;
			}
			case 2: {
				DetailTextBinding value2 = (DetailTextBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 4;
					}
					return true;
				}
				return false;
			}
			case 3: {
				DetailTextBinding value3 = (DetailTextBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 8;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/** Set the lifecycle for the layout and all included rows. */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		revenueTotal.setLifecycleOwner(lifecycleOwner);
		revenueRefund.setLifecycleOwner(lifecycleOwner);
		revenueCard.setLifecycleOwner(lifecycleOwner);
		revenueCash.setLifecycleOwner(lifecycleOwner);
	}

	/** Update the view model to be bound. */
	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Only id 12 is accepted: the bean is stored, 0x10 flagged, observers of property 12
		// notified and a rebind requested, while any other id returns false.
		if (12 == variableId) {
			viewModel = (StoreRevenueInfoBean) value;
			synchronized (this) {
				dirtyFlags |= 16L;
			}
			notifyPropertyChanged(12);
			super.requestRebind();
			return true;
		}
		return false;
	}

	/** Create the binding for the given root view. */
	public RevenueSummaryBinding(DataBindingComponent bindingComponent, View root, DetailTextBinding revenueTotal,
								 DetailTextBinding revenueCash, DetailTextBinding revenueCard,
								 DetailTextBinding revenueRefund) {
		super(bindingComponent, root, revenueTotal, revenueCash, revenueCard, revenueRefund);
	}
}
