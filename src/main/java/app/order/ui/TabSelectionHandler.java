/*
 * Reacts to tab selection in one of three ways chosen by kind. Kind 0 narrows the order list to
 * the date of the picked tab and tracks the click, kind 1 moves a ViewPager to the tab's position,
 * and any other kind does the same for a ViewPager2. Unselecting or reselecting a tab does
 * nothing.
 */
package app.order.ui;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AnalyticsArea;
import com.google.android.material.tabs.TabLayout;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import app.calendar.RefundViewModel;
import com.obbezo.merchant.core.BaseFragment;
import com.obbezo.merchant.order.navigation.OrderRecordListFragment;

import java.util.List;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectionHandler(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab bVar) {
        List list;
        switch (this.kind) {
            case 0:
                if (bVar != null) {
                    list = (List) ((OrderRecordListFragment) this.target).getTabItems().getValue();
                    // The tab's id, not its position, indexes the tab item list; getOrNull yields
                    // null for an index outside the list, which skips the update.
                    Triple tabItem = (Triple) CollectionsKt.getOrNull(list, bVar.getId());
                    if (tabItem != null) {
                        RefundViewModel orderListViewModel = ((OrderRecordListFragment) this.target).getOrderListViewModel();
                        String str = (String) tabItem.getFirst();
                        // Passing the tab's first value as both ends selects a single-value range.
                        // The analytics label joins the second and third values, so "A" and "B"
                        // give "A/B".
                        orderListViewModel.setDateRange(str, str, false);
                        BaseFragment.trackClick((BaseFragment) this.target, AnalyticsArea.AREA_BUTTON, tabItem.getSecond() + "/" + tabItem.getThird());
                    }
                    break;
                }
                break;
            case 1:
                ((ViewPager) this.target).setCurrentItem(bVar.getPosition());
                break;
            default:
                int i10 = bVar.getPosition();
                ((ViewPager2) this.target).setCurrentItem(i10, true);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab bVar) {
        switch (this.kind) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
