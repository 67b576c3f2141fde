package app.calendar

import app.order.ui.OrderDetailCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun RefundViewModel.fetchOrderDetail(recordId: Long, processEntries: OrderDetailCallback) = viewModelScope.launch(coroutineHelper) {
    val detail = api.api.getReceiveRecordDetailById(recordId).data!!
    // The fetch runs in viewModelScope. Only postSelectionState is moved to the main thread,
    // and it may run after this function returns.
    viewModelScope.launch(Dispatchers.Main) {
        postSelectionState(detail, processEntries)
    }
}
