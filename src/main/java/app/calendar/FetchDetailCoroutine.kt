package app.calendar

import app.order.ui.SelectionCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun RefundViewModel.FetchDetailCoroutine(recordId: Long, processEntries: SelectionCallback) {
    val detail = api.api.getReceiveRecordDetailById(recordId).data
    // The fetch runs in the caller's context. Only postSelectionState is moved to the main thread,
    // and it may run after this function returns.
    viewModelScope.launch(Dispatchers.Main) {
        postSelectionState(detail, processEntries)
    }
}
