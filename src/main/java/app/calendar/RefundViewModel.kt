/*
 * Keeps the screen state for order records and refunds: filter fields, the selected order detail,
 * one-shot result signals and the total-amount UI state. setDateRange stores the chosen times,
 * then updateSearchParams combines them with the status text into a new searchParams value. The
 * extension functions in this package read pendingQuery, summary and uiState from here.
 */
package app.calendar

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api3.MerchantApi
import app.api3.ApiHolder
import app.bootstrap.OneShotLiveData
import app.order.ui.OrderDetailCallback
import app.order.ui.OrderRecordListAction
import com.obbezo.merchant.R
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import app.repository.MessageRepository
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import order.DateRangeType
import order.OrderDetailBean
import order.GetOrderListRequestBean
import order.OrderBean
import order.OrderListRequestUiBean
import order.OrderPagingSource
import order.TotalAmountUiBean
import order.TransactionType

class RefundViewModel(application: Application) :BaseViewModel(application)
{
    /**
     * Wraps the shared MerchantApi instance; refreshSummary and submitRefund call the server
     * through its api property.
     */
    val api = MessageRepository(ApiHolder.apiLazy.value as MerchantApi)
    val searchParams = ObservableField<OrderListRequestUiBean>()
    val statusText = ObservableField<String>()
    val startTime = ObservableField<String>()
    val endTime = ObservableField<String>()
    val rangeText = ObservableField<String>()
    val singleTimeText = ObservableField<String>()  
    var orderNo = ""

    /**
     * Set by postSelectionState; exceedsRefundable and submitRefund read the order amount and the
     * order number from it.
     */
    val summary = MutableLiveData<OrderDetailBean?>()
    val refundResult = OneShotLiveData<Boolean>()
    val payResult = OneShotLiveData<Boolean>()
    val queryResult = OneShotLiveData<Boolean>()
    val resultLiveData = MutableLiveData<String>()
    val uiState = ObservableField<TotalAmountUiBean>()

    init {
        // Starts with footer and upgrade button hidden and a zero total.
        uiState.set(TotalAmountUiBean(false, false, BigDecimal.ZERO))
    }

    /**
     * Each page holds 10 items. The factory makes a new OrderPagingSource (ListViewModelAction kind 0)
     * every time the Pager needs a source.
     */
    val pagedData: Flow<PagingData<OrderBean>> = run {
    val pager = Pager(
            config = PagingConfig(

            pageSize = 10

            ),
            pagingSourceFactory = { ListViewModelAction(this, 0).invoke() as OrderPagingSource }
        )
        pager.flow
    }
        
    /**
     * Compares against orderAmount, or zero when no detail is loaded, so then any positive amount
     * exceeds it. Example: order 50.00, amount 50.00 gives false; amount 50.01 gives true.
     */
    fun exceedsRefundable(

    amount: BigDecimal

    ): Boolean = amount > (summary.value?.orderAmount ?: BigDecimal.ZERO)

    /** A refund amount is valid while it does not exceed the order amount. */
    fun isRefundAmountValid(amount: BigDecimal): Boolean = !exceedsRefundable(amount)

   var 
    currentRepository: OrderRecordListAction? = null
    /**
     * refreshSummary returns early while this is null.
     */
    var pendingQuery: GetOrderListRequestBean? = null
    fun setDateRange(startTime: String, endTime: String, isDateRange: Boolean) {
    val range = "$startTime - $endTime"
    if (isDateRange) {
        rangeText.set(range)
    } else {
        singleTimeText.set(startTime)
    }
    this.startTime.set(startTime)
    this.endTime.set(endTime)
    updateSearchParams()
}
fun updateSearchParams() {
    val status = statusText.get().orEmpty()
    // Status text is compared with localized string resources; empty or unmatched text falls back
    // to ALL.
    val selectType = when (status) {
        appContext.getString(R.string.str_all_status) ->TransactionType.ALL.value

        appContext.getString(R.string.str_pay) -> TransactionType.PAY.value

        appContext.getString(R.string.str_refund) -> TransactionType.REFUND.value

        else -> TransactionType.ALL.value
    }
    // Resets the total before the times are checked, so it is cleared even when this method
    // returns early.
    uiState.set(
        TotalAmountUiBean(
            false,
            false,
            BigDecimal.ZERO
        )
    )

    val dateType = DateRangeType.CUSTOMIZE.value

    // Without both times no new searchParams is published and the previous value stays.
    val start = startTime.get() ?: return
    val end = endTime.get() ?: return

    searchParams.set(
        OrderListRequestUiBean(
            startTime = start,
            endTime = end,
            transRecordType = selectType,
            receiveRecordListTimeRangeType = dateType
        )
    )
}
var job: Job? = null

/** Stores a fetched order detail and hands it to the screen. */
fun postSelectionState(detail: OrderDetailBean, callback: OrderDetailCallback) {
    // Assigning value must happen on the main thread; the callback then receives the same detail.
    summary.value = detail
    callback(detail)
}
}
