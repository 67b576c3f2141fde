package com.obbezo.merchant.order.navigation

import app.common.AnalyticsArea
import app.common.ContentGroup
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.k_2
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.ActionHandler
import app.calendar.PropertyChangeForwarder
import app.calendar.RefundViewModel
import com.bumptech.glide.e
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.CardLayoutBinding
import app.databinding.MainScreenBinding
import app.home.LaunchViewModel
import app.order.ui.OrderRecordAdapter
import app.order.ui.OrderRecordListAction
import app.order.ui.OrderRecordListClickHandler
import app.order.ui.TabSelectionHandler

class OrderRecordListFragment : BaseFragment<MainScreenBinding>() {

    private val filterViewModel = createViewModelLazy(
        LaunchViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val orderListViewModel = createViewModelLazy(
        RefundViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val searchViewModel = createViewModelLazy(
        ActionHandler::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * For each triple, first is matched against singleTimeText and used as both ends of
     * setDateRange. Second fills the x_times subtitle, and third is the tab title.
     */
    val tabItems: Lazy<List<Triple<String, String, String>>> = lazy(k_2(this))

    val adapter: Lazy<OrderRecordAdapter> = lazy(OrderRecordListAction(this, 4))

    fun getOrderListViewModel(): RefundViewModel = orderListViewModel.value

    override fun dismiss() {
        getOrderListViewModel().errorEvent.observe(
            viewLifecycleOwner,
            Observer(OrderRecordListClickHandler(this, 1))
        )
        getOrderListViewModel().refundResult.observe(
            viewLifecycleOwner,
            Observer(OrderRecordListClickHandler(this, 2))
        )
        // This is not bound to viewLifecycleOwner, so the callback stays on searchParams until
        // removed, and each call adds another.
        getOrderListViewModel().searchParams.addOnPropertyChangedCallback(
            PropertyChangeForwarder(OrderRecordListAction(this, 1))
        )
        searchViewModel.value.result.observe(
            viewLifecycleOwner,
            Observer(OrderRecordListClickHandler(this, 3))
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_order_record_list

    override fun getScrollableView(): View = getBinding().clRoot

    override fun getScreenInfo(): Pair<ContentGroup, String> =
        Pair(ContentGroup.CONTENT_GROUP_ORDER, "order_list")

    /**
     * Tabs are rebuilt on every resume, and removeAllTabs comes first so new tabs are not appended
     * to the previous set.
     */
    override fun onResume() {
        super.onResume()

        val tabLayout = getBinding().tabLayout
        tabLayout.removeAllTabs()
        // Assumes the tabLayout's first child is the ViewGroup holding the tabs; the cast throws
        // otherwise.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val padding = e.b(getAppContext(), 16).toInt()
        tabStrip.setPaddingRelative(padding, 0, padding, 0)

        tabItems.value.forEachIndexed { i, item ->
            val tab = tabLayout.newTab()
            val card = CardLayoutBinding.inflate(layoutInflater, tabLayout, false)
            // Cards inflated from the same layout share one view id, so the hash code gives each
            // inflated card a per-instance id.
            card.cardView.id = card.cardView.hashCode()
            card.subtitleView.text = getString(R.string.x_times, item.second)
            card.titleView.text = item.third
            tab.id = i
            tab.customView = card.root
            // The tab keeps its binding for later updates
            tab.tag = card
            // Only the first tab is added as selected.
            tabLayout.addTab(tab, i == 0)
        }

        // A stored singleTimeText selects its matching tab. If no key matches, indexOfFirst gives
        // -1, which is coerced to 0, so the first tab is selected.
        if (!getOrderListViewModel().singleTimeText.get().isNullOrEmpty()) {
            val binding = getBinding()
            val index = tabItems.value.indexOfFirst {
                it.first == getOrderListViewModel().singleTimeText.get()
            }.coerceAtLeast(0)
            val tabs = binding.tabLayout
            tabs.selectTab(tabs.getTabAt(index))
        } else {
            // With no stored selection, the first tab is used as a single-day range (same key for
            // start and end) labelled today.
            val selectedTab = tabItems.value.firstOrNull()
            if (selectedTab != null) {
                val key = selectedTab.first
                getOrderListViewModel().dateText.set(getAppContext().getString(R.string.today))
                getOrderListViewModel().setDateRange(key, key, false)
                BaseFragment.trackClick(
                    this,
                    AnalyticsArea.AREA_BUTTON,
                    "${selectedTab.second}/${selectedTab.third}"
                )
            }
        }

        // This listener is added after the selections above, so it is not called for them.
        tabLayout.addOnTabSelectedListener(TabSelectionHandler(this, 0))
        searchViewModel.value.launch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarColor(android.R.color.transparent)
        getBinding().setViewModel(getOrderListViewModel())
        val recyclerView = getBinding().recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter.value
        e.j(getBinding().flCalendar, OrderRecordListClickHandler(this, 4))
        e.j(getBinding().ivDelete, OrderRecordListClickHandler(this, 5))
        val binding = getBinding()
        val activity = activity
        if (activity != null) {
            binding.progressView.setClickAction(c_2(4, this, activity))
        }
        e.j(getBinding().ivRefresh, OrderRecordListClickHandler(this, 6))
        e.j(getBinding().ivInfo, OrderRecordListClickHandler(this, 7))
        getOrderListViewModel().collectPaging(adapter.value, OrderRecordListClickHandler(this, 8))
    }

    override fun handleBackGesture(): Boolean {
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "關閉")
        return false
    }
}
