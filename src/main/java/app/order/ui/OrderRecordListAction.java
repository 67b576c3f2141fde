/*
 * Bundles the order record list screen's click and refresh callbacks into one no-argument
 * function, chosen by kind: analytics tracking, refreshing the record adapter, clearing the
 * loading state, navigating to order detail, or building the list adapter.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.FragmentKt;

import app.common.AnalyticsArea;
import com.obbezo.merchant.core.BaseFragment;
import com.obbezo.merchant.order.navigation.OrderRecordListFragment;
import com.obbezo.merchant.R;

/**
 * Runs one action chosen by kind; every kind except 4 returns Unit.
 */
public final class OrderRecordListAction implements Function0 {
    public final int kind;
    public final OrderRecordListFragment fragment;

    public OrderRecordListAction(OrderRecordListFragment orderRecordListFragment, int i10) {
        this.kind = i10;
        this.fragment = orderRecordListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseFragment.trackClick(this.fragment, AnalyticsArea.AREA_ALERT, "\u53d6\u6d88");
                return Unit.INSTANCE;
            case 1:
                OrderRecordListFragment orderRecordListFragment2 = this.fragment;
                // The range text is tracked as the click label only when it is set; the adapter
                // refresh runs either way.
                String str = (String) orderRecordListFragment2.getOrderListViewModel().getRangeText().get();
                if (str != null) {
                    BaseFragment.trackClick(orderRecordListFragment2, AnalyticsArea.AREA_LIST, str);
                }
                ((OrderRecordAdapter) orderRecordListFragment2.getAdapter().getValue()).refresh();
                return Unit.INSTANCE;
            case 2:
                // Refresh finished: hide the loading dialog shown by the refresh click.
                this.fragment.resetActivity();
                return Unit.INSTANCE;
            case 3:
                FragmentKt.findNavController(this.fragment).navigate(R.id.action_order_list_to_order_detail);
                return Unit.INSTANCE;
            case 4:
                // Each call builds a new adapter whose item clicks go to a kind-0 click handler
                // bound to the same fragment.
                return new OrderRecordAdapter(new OrderRecordListClickHandler(this.fragment, 0));
            default:
                // Any kind above 4 tracks a button-area click with its own label, which differs
                // from the alert-area label used by kind 0.
                BaseFragment.trackClick(this.fragment, AnalyticsArea.AREA_BUTTON, "\u53d6\u6d88\u5340\u9593\u67e5\u8a62");
                return Unit.INSTANCE;
        }
    }
}
