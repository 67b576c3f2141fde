package sync.viewmodel

import app.sync.callback.ErrorCallback
import app.sync.callback.VoidCallback
import kotlinx.coroutines.coroutineScope

suspend fun PageSyncViewModel.guardedRunCoroutine(onFinally: VoidCallback, page: ErrorCallback?) {
    try {
        // Waits for every download, and onFinally runs even on failure or cancellation.
        coroutineScope {
            refreshPagesCoroutine(scope =  this, 
                page =  page
            )
        }
    } finally {
        onFinally.invoke()
    }
}
