package app.viewmodel

import api.StoreApi
import app.bindings2.StoreInfoActions

/**
 * Sends the edited store information to the API, then notifies the caller.
 */
internal suspend fun ReportViewModel.refreshCoroutine(
    merchantCode: String,
    onFolded: StoreInfoActions
) {
    // Built before the request is sent. onFolded runs only if the update does not throw.
    val updated = buildState()

    primaryRepo.api.updateOperateInfo(
        merchantCode,
        updated
    )

    onFolded()
}
