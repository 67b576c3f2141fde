/*
 * Lists order records for a selected day, with a row of tabs for the last seven days, a
 * transaction-type picker and a date-range control. RefundViewModel holds the search state and
 * feeds the paged adapter. ActionHandler is launched on each resume, and its imageSize is
 * observed. onResume rebuilds the tabs with fresh dates and restores or initialises the selected
 * day, and only then attaches the tab listener. onViewCreated installs the adapter, the click
 * handlers and the page collection. Changes to searchParams reach OrderRecordListAction through
 * the forwarder registered in dismiss.
 */
package com.obbezo.merchant.order.navigation

import app.common.AnalyticsArea
import app.common.ContentGroup
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import app.calendar.ActionHandler
import app.calendar.collectPaging
import kotlinx.coroutines.launch
import app.calendar.PropertyChangeForwarder
import app.calendar.RefundViewModel
import com.bumptech.glide.dpToPx
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.CardLayoutBinding
import app.databinding.MainScreenBinding
import app.home.LaunchViewModel
import app.order.ui.OrderRecordAdapter
import app.order.ui.OrderRecordListAction
import app.order.ui.OrderRecordListClickHandler
import app.order.ui.TabSelectionHandler
import app.common.DateFormat2
import com.obbezo.merchant.core.ui.PXPPickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderRecordListFragment : BaseFragment<MainScreenBinding>() {

    /**
     * All three come from the activity's store, so search state such as singleTimeText and
     * statusText survives recreation of this fragment's view and is shared with other fragments of
     * the activity.
     */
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

    val searchViewModel = createViewModelLazy(
        ActionHandler::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Replaced with a fresh lazy on every resume, so the dates follow the clock; the private
     * setter keeps other classes from swapping it.
     */
    var tabItems: Lazy<List<Triple<String, String, String>>> = lazy { buildTabItems() }
        private set

    private fun buildTabItems(): List<Triple<String, String, String>> {
        // The last seven days, newest first; a day starts at 04:00 as in the date range dialog.
        val calendar = Calendar.getInstance()
        // At 02:30 on the 10th the list starts on the 9th and runs back to the 3rd, with the 9th
        // labelled as today; at 04:00 it starts on the 10th.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 4) calendar.add(Calendar.DAY_OF_MONTH, -1)
        val keyFormat = SimpleDateFormat(DateFormat2.YYYY_MM_DD.value, Locale.TAIWAN)
        val titleFormat = SimpleDateFormat("MM/dd", Locale.TAIWAN)
        return (0 until 7).map { day ->
            if (day > 0) calendar.add(Calendar.DAY_OF_MONTH, -1)
            Triple(
                keyFormat.format(calendar.time),
                "0",
                if (day == 0) getString(R.string.today) else titleFormat.format(calendar.time)
            )
        }
    }

    /**
     * Built on first access in onViewCreated; the cast throws if the action returns another type.
     */
    val adapter: Lazy<OrderRecordAdapter> = lazy { OrderRecordListAction(this, 4).invoke() as OrderRecordAdapter }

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
        // Unlike the LiveData observers around it, this callback is not bound to
        // viewLifecycleOwner, so it stays registered until removed explicitly.
        getOrderListViewModel().searchParams.addOnPropertyChangedCallback(
            PropertyChangeForwarder(OrderRecordListAction(this, 1))
        )
        searchViewModel.value.imageSize.observe(
            viewLifecycleOwner,
            Observer(OrderRecordListClickHandler(this, 3))
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_order_record_list

    override fun getRootView(): View = binding.clRoot

    override fun getScreenInfo(): Pair<ContentGroup, String> =
        Pair(ContentGroup.CONTENT_GROUP_ORDER, "order_list")

    override fun onResume() {
        super.onResume()
        tabItems = lazy { buildTabItems() }

        val tabLayout = binding.tabLayout
        // Tabs from an earlier resume are removed before the new seven are added.
        tabLayout.removeAllTabs()
        // The tab layout's first child is taken as the strip holding the tab views, and the cast
        // throws if it is not a ViewGroup; 16 dp of start and end padding go on it.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val padding = appContext.dpToPx(16).toInt()
        tabStrip.setPaddingRelative(padding, 0, padding, 0)

        tabItems.value.forEachIndexed { i, item ->
            val tab = tabLayout.newTab()
            val card = CardLayoutBinding.inflate(layoutInflater, tabLayout, false)
            // Every card is inflated from the same layout and so carries the same id; the view's
            // hash code gives each card a different one.
            card.cardView.id = card.cardView.hashCode()
            card.subtitleView.text = getString(R.string.x_times, item.second)
            card.titleView.text = item.third
            tab.id = i
            tab.customView = card.root
            // The tab keeps its binding for later updates
            tab.tag = card
            // Only the first tab is selected as it is added, so the list starts on the newest day
            // before any restore below.
            tabLayout.addTab(tab, i == 0)
        }

        if (!getOrderListViewModel().singleTimeText.get().isNullOrEmpty()) {
            val binding = binding
            val index = tabItems.value.indexOfFirst {
                it.first == getOrderListViewModel().singleTimeText.get()
            }.coerceAtLeast(0)
            val tabs = binding.tabLayout
            tabs.selectTab(tabs.getTabAt(index))
        } else {
            val selectedTab = tabItems.value.firstOrNull()
            if (selectedTab != null) {
                val key = selectedTab.first
                // Stores the localised today label, not the date key, while setDateRange receives
                // the key as both ends of the range.
                getOrderListViewModel().singleTimeText.set(appContext.getString(R.string.today))
                getOrderListViewModel().setDateRange(key, key, false)
                // With the tab values built above, the label is "0/" followed by the today string.
                BaseFragment.trackClick(
                    this,
                    AnalyticsArea.AREA_BUTTON,
                    "${selectedTab.second}/${selectedTab.third}"
                )
            }
        }

        // This listener is added after the selections above, so it is not called for them; the
        // previous resume's listener is dropped first.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabSelectionHandler(this, 0))
        searchViewModel.value.launch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarColor(android.R.color.transparent)
        binding.setViewModel(getOrderListViewModel())
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter.value
        binding.flCalendar.setOnSingleClickListener(OrderRecordListClickHandler(this, 4))
        binding.ivDelete.setOnSingleClickListener(OrderRecordListClickHandler(this, 5))
        val binding = binding
        val activity = activity
        // The type picker is wired only when an activity is attached.
        if (activity != null) {
            // Picks the transaction type (all / pay / refund) that the list is filtered by.
            binding.progressView.clickAction = {
                val dialog = PXPPickerDialog()
                dialog.values = arrayOf(getString(R.string.str_all_status), getString(R.string.str_pay), getString(R.string.str_refund))
                dialog.selected = getOrderListViewModel().statusText.get().orEmpty()
                dialog.listener = { _, confirmed -> if (confirmed) {
                    // picker.value indexes values, so from here statusText only takes one of the
                    // three localised labels; a cancelled dialog leaves it unchanged.
                    getOrderListViewModel().statusText.set(dialog.values[dialog.picker.value])
                    getOrderListViewModel().updateSearchParams()
                } }
                dialog.show(childFragmentManager, "OrderRecordListFragment.onTypeClick")
            }
        }
        binding.ivRefresh.setOnSingleClickListener(OrderRecordListClickHandler(this, 6))
        binding.ivInfo.setOnSingleClickListener(OrderRecordListClickHandler(this, 7))
        // Collects pages into the adapter on the view lifecycle scope, so collection stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getOrderListViewModel().collectPaging(adapter.value, OrderRecordListClickHandler(this@OrderRecordListFragment, 8))
        }
    }

    /**
     * Only records an analytics click labelled 關閉 ("close"), then returns false.
     */
    override fun handleBackGesture(): Boolean {
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "關閉")
        return false
    }
}
