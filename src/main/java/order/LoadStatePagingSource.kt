package order

import androidx.paging.PagingSource
import app.calendar.PagingStateListener

/**
 * A PagingSource that reports its first-page loading state to [stateListener].
 */
abstract class LoadStatePagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    var stateListener: PagingStateListener? = null
}
