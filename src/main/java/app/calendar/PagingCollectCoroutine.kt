/*
 * Forwards each PagingData emitted by pagedData to the listener; collectLatest drops handling of a
 * value once a newer one arrives.
 */
package app.calendar

import app.order.ui.OrderRecordAdapter
import app.order.ui.OrderRecordListClickHandler
import kotlinx.coroutines.flow.collectLatest

suspend fun RefundViewModel.collectPaging(
    adapter: OrderRecordAdapter,
    listener: OrderRecordListClickHandler
) {
    pagedData.collectLatest { pagingData ->
        listener(pagingData)
    }
}
