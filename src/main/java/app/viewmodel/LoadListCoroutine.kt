/*
 * Fetches the merchant list, reconciles the stored merchant code with it, then loads one entry per
 * merchant in parallel within the given scope and publishes the results to statusMessage and
 * pageGroups.
 */
package app.viewmodel

import api.StoreApi
import app.bindings2.SwitchStoreAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.home.notify.MerchantBean
import app.prefs.PreferenceRepository

/**
 * Loads merchants, syncs the stored merchant selection and loads an entry for every merchant.
 */
internal suspend fun ReportViewModel.loadListCoroutine(
    scope: CoroutineScope,
    onChanged: SwitchStoreAction?
) {
    val merchants = primaryRepo.api.getMerchantList().data as List<MerchantBean>

    if (merchants.isEmpty()) {
        statusMessage.value = emptyList<Any>()
        pageGroups.value = emptyList()
        return
    }

    val selected = pageState.value as PreferenceRepository
    val current = selected.getMerchantCode()
    // Keeps the stored code if a merchant still has it, else picks the first merchant; stored B
    // with merchants [A, C] gives A.
    val selectedCode = merchants.firstOrNull { it.merchantCode == current }?.merchantCode
        ?: merchants.firstOrNull()?.merchantCode
        ?: return

    // onChanged fires only when the stored code changes.
    if (current.isEmpty() || current != selectedCode) {
        selected.setMerchantCode(selectedCode)
        onChanged?.invoke(selectedCode)
    }

    val reports = merchants
        .map { merchant -> scope.async { fetchItemCoroutine(merchant, selectedCode) } }
        .awaitAll()
    statusMessage.value = reports
    pageGroups.value = reports
}
