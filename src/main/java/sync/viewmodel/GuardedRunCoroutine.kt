/*
 * Runs refreshPagesCoroutine in a child scope, awaiting all of its loads, and calls onFinally
 * whether it succeeds, fails or is cancelled.
 */
package sync.viewmodel

import kotlinx.coroutines.coroutineScope

suspend fun PageSyncViewModel.guardedRunCoroutine(onFinally: () -> Unit, page: ((Exception) -> Unit)?) {
    try {
        coroutineScope {
            refreshPagesCoroutine(scope =  this, 
                page =  page
            )
        }
    } finally {
        onFinally.invoke()
    }
}
