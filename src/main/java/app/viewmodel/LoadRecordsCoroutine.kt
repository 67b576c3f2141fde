package app.viewmodel

import api.ReceiveApi
import app.bootstrap.NotificationRouter
import app.home.notify.MerchantBean

/**
 * Loads the stores managed under the stored merchant code.
 */
internal suspend fun ReportViewModel.loadRecordsCoroutine() {
    // Uses the code from preferences. The cast checks only for a List, not its element types.
    pendingResult.value = cachedRepo.api
        .getManagedStores(NotificationRouter.session.userDataRepository.getMerchantCode())
        .data as List<MerchantBean>
}
