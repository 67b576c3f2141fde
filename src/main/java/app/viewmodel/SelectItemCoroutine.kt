/*
 * Fetches merchants and sets inputText from the stored merchant code; with no stored code it
 * selects the first merchant, stores its code and calls onChanged, then calls onFolded in both
 * cases.
 */
package app.viewmodel

import api.StoreApi
import app.home.notify.MerchantBean
import app.prefs.PreferenceRepository

/**
 * Loads merchants, keeps the stored merchant selected or selects the first one, then notifies the caller.
 */
internal suspend fun ReportViewModel.selectItemCoroutine(
    onChanged: ((String) -> Unit)?,
    onFolded: (() -> Unit)?
) {
    val merchants = primaryRepo.api.getMerchantList().data as List<MerchantBean>
    val selected = pageState.value as PreferenceRepository
    var code = selected.getMerchantCode()

    if (code.isNotEmpty()) {
        val selectedMerchant = merchants.firstOrNull { it.merchantCode == code }
        // A stored code missing from the list leaves inputText unchanged.
        selectedMerchant?.let(inputText::set)
    } else {
        val first = merchants[0]
        inputText.set(first)
        code = first.merchantCode
        selected.setMerchantCode(code)
        onChanged?.invoke(code)
    }

    onFolded?.invoke()
}
