package app.order.ui;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AnalyticsArea;
import app.calendar.RefundViewModel;
import com.obbezo.merchant.core.BaseFragment;
import com.obbezo.merchant.order.navigation.OrderRecordListFragment;

import java.util.List;

/**
 * Kind 0 expects the list fragment as target, kind 1 a ViewPager, and any other kind a ViewPager2.
 */
public final class TabSelectionHandler implements y3.d {
    public final int kind;
    public final Object target;

    public TabSelectionHandler(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void a(com.google.android.material.tabs.b bVar) {
        List list;
        switch (this.kind) {
            case 0:
                // Only kind 0 tolerates a null tab; kinds 1 and above dereference it.
                if (bVar != null) {
                    list = (List) ((OrderRecordListFragment) this.target).tabItems.getValue();
                    gb.o_2 tabItem = (gb.o_2) hb.l_2.r(bVar.i, list);
                    // A tab index with no matching item leaves the date range unchanged.
                    if (tabItem != null) {
                        RefundViewModel orderListViewModel = ((OrderRecordListFragment) this.target).getOrderListViewModel();
                        String str = (String) tabItem.l;
                        // Start and end get the same value, so each tab selects a single-value
                        // range.
                        orderListViewModel.setDateRange(str, str, false);
                        BaseFragment.trackClick((BaseFragment) this.target, AnalyticsArea.AREA_BUTTON, tabItem.m + "/" + tabItem.n);
                    }
                    break;
                }
                break;
            case 1:
                ((ViewPager) this.target).setCurrentItem(bVar.e);
                break;
            default:
                int i10 = bVar.e;
                ((ViewPager2) this.target).setCurrentItem(i10, true);
                break;
        }
    }

    @Override
    public final void b(com.google.android.material.tabs.b bVar) {
        switch (this.kind) {
            case 1:
            default:
                return;
        }
    }
}
