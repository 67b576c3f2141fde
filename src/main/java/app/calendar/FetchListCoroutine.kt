package app.calendar

import app.order.ui.SelectionCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun RefundViewModel.FetchListCoroutine(orderNo: String, processEntries: SelectionCallback) {
    val detail = api.api.getReceiveRecordDetailByNo(orderNo).data
    // The fetch runs in the caller's context. Only updateMeta is moved to the main thread, and it
    // may run after this function returns.
    viewModelScope.launch(Dispatchers.Main) {
        updateMeta(detail, processEntries)
    }
}
