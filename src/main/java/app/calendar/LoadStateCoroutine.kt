/*
 * Connects an AppropriationItemAdapter to pagingData: load states drive loading and errors, and
 * each PagingData is passed to loadMore.
 */
package app.calendar

import androidx.paging.LoadState
import app.order.ui.AppropriationItemAdapter
import app.order.ui.AppropriationListObserver
import kotlinx.coroutines.flow.collectLatest

suspend fun CalendarViewModel.collectPaging(
    adapter: AppropriationItemAdapter,
    loadMore: AppropriationListObserver
){
    adapter.addLoadStateListener { loadState ->
        loading.value = loadState.refresh is LoadState.Loading
    }
    // A failed refresh goes to errorEvent, which the list shows.
    @Suppress("UNCHECKED_CAST")
    adapter.addLoadStateListener(PagingStateListener(this, 1) as (androidx.paging.CombinedLoadStates) -> Unit)
    // Suspends until the caller's scope is cancelled; collectLatest cancels the previous loadMore
    // call when new data arrives.
    pagingData.collectLatest { loadMore(it) }
}
