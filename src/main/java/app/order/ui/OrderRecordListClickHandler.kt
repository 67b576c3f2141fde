/*
 * Handles the order record list screen's callbacks, picking a branch by the action code given at
 * construction and casting userData to what that branch expects. The branches open an order's
 * detail when permitted, show errors, toggle the busy state, schedule a layout-dependent guide
 * task, manage a custom date range, refresh the summary, flip the filter header, or feed paged
 * orders to the adapter. They share state through the fragment's order list view model.
 */
package app.order.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import app.common.AnalyticsArea
import app.common.DateFormat2
import app.common.TaskRunner
import app.datepicker.DateRangeDialog
import androidx.lifecycle.viewModelScope
import app.calendar.refreshSummary
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.order.navigation.OrderRecordListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import order.OrderBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 訂單紀錄列表的各項回呼，依 action 決定處理內容。
 */
class OrderRecordListClickHandler(
    private val fragment: OrderRecordListFragment,
    private val action: Int
) : (Any?) -> Unit {

    override operator fun invoke(userData: Any?) {
        when (action) {
            GET_DETAIL -> {
                val order = userData as OrderBean
                val orderNo = order.orderNo
                // Navigation happens only if LaunchViewModel allows the detail page. Before
                // navigating, the view model's currentRepository is set to a handler built with
                // code 3, and the order number travels under the PARAM_ORDER_NO key.
                if (LaunchViewModel.canOpenPage(AppPageEvent.ORDER_DETAIL)) {
                    fragment.getOrderListViewModel().currentRepository = OrderRecordListAction(fragment, 3)
                    // 帶 PARAM 清單選了哪筆訂單，到 Detail 顯示編號
                    fragment.findNavController().navigate(
                        R.id.action_list_to_detail,
                        bundleOf("PARAM_ORDER_NO" to orderNo)
                    )
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.home_permission_denied))
                }
            }
            GET_RECENT -> {
                val throwable = userData as Throwable
                fragment.resetActivity()
                fragment.showError(throwable, null)
            }
            REFRESH_SUMMARY -> {
                userData as Boolean
                if (userData) {
                    fragment.runOnActivityUi()
                }
                else {
                    fragment.resetActivity()
                }
            }
            REFRESH_TRANSACTION -> {
                userData as Boolean
                // Only false measures the guide's targets, once the screen is laid out: the activity
                // puts up this page's toolbar 20 ms after the page opens (handleNavigation), and
                // the window's next layout moves the list below it.
                if (!userData) {
                    // Launched in the view lifecycle scope, so leaving the view during the 20 ms
                    // delay cancels the task. doOnLayout runs at once if the root view is already
                    // laid out with no pending request; otherwise it runs after the next layout.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        delay(20)
                        fragment.binding.root.rootView.doOnLayout { TaskRunner(fragment, 24).run() }
                    }
                }
            }
            SHOW_PAGE_PICKER -> {
                userData as View
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "自訂日期區間")
                // Splits the stored range on '-' and trims each side. Text like 'A - B' gives A
                // and B, text without '-' gives only a start, and null or empty text leaves both
                // empty so the defaults below apply.
                val (startDay, endDay) = fragment.getOrderListViewModel().rangeText.get()?.split("-")?.map { it.trim() }?.let {
                    (it.getOrNull(0) ?: "") to (it.getOrNull(1) ?: "")
                } ?: "" to ""
                // 若原本無日期：起日預設為一個月前、迄日預設為今天（凌晨四點前算前一天）
                val start = startDay.ifEmpty {
                    val calendar = Calendar.getInstance()
                    if (calendar.get(Calendar.HOUR_OF_DAY) < 4) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                    }
                    // The month step clamps the day, so moving from day 31 into a 30-day month
                    // lands on day 30. At 03:30 the day is first moved back by one, then the
                    // month.
                    calendar.add(Calendar.MONTH, -1)
                    SimpleDateFormat(DateFormat2.YYYY_MM_DD.value, Locale.TAIWAN).format(calendar.time)
                }
                val end = endDay.ifEmpty {
                    val calendar = Calendar.getInstance()
                    if (calendar.get(Calendar.HOUR_OF_DAY) < 4) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                    }
                    SimpleDateFormat(DateFormat2.YYYY_MM_DD.value, Locale.TAIWAN).format(calendar.time)
                }
                // Confirming or cancelling the dialog hands control to the adapter and action
                // objects built with code 5.
                DateRangeDialog(
                    host = fragment,
                    startDate = start,
                    endDate = end,
                    confirmAction = androidx.navigation.serialization.ActionAdapter(fragment, 5),
                    onCancel = OrderRecordListAction(fragment, 5)
                ).show()
            }
            // 清除自訂日期區間，改回單日查詢
            CLEAR_PAGE_PICKER -> {
                userData as View
                with(fragment.getOrderListViewModel()) {
                    // The range text and both ends are emptied before the single-day query; if
                    // singleTimeText is null, no query is made.
                    rangeText.set("")
                    startTime.set("")
                    endTime.set("")
                    singleTimeText.get()?.also {
                        setDateRange(it, it, false)
                    }
                }
            }
            CLICK_REFRESH -> {
                userData as View
                fragment.runOnActivityUi()
                // The busy state is shown before the refresh starts. Once refreshSummary finishes,
                // its callback runs an OrderRecordListAction built with code 2.
                fragment.getOrderListViewModel().let { vm ->
                    vm.viewModelScope.launch(vm.coroutineHelper) { vm.refreshSummary { OrderRecordListAction(fragment, 2)() } }
                }
            }
            FILTER_HEADER -> {
                userData as View
                with (fragment.getOrderListViewModel().queryResult) {
                    // A null value counts as false, so the first tap sets it to true and each
                    // later tap flips it.
                    value = (value ?: false).not()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = userData as PagingData<OrderBean>
                // submitData suspends while this PagingData stays current, so it runs in a
                // coroutine on the fragment's lifecycle scope; a later submission replaces it.
                fragment.lifecycleScope.launch {
                    fragment.adapter.value.submitData(data)
                }
            }
        }
    }

    /**
     * Codes 0 to 7 select the named branches. Any other code takes the else branch and must come
     * with PagingData of orders.
     */
    companion object {
        const val GET_DETAIL = 0
        const val GET_RECENT = 1
        const val REFRESH_SUMMARY = 2
        const val REFRESH_TRANSACTION = 3
        const val SHOW_PAGE_PICKER = 4
        const val CLEAR_PAGE_PICKER = 5
        const val CLICK_REFRESH = 6
        const val FILTER_HEADER = 7
    }
}
