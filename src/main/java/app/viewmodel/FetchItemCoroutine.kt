package app.viewmodel

import app.businesshours.MerchantStoreInfo
import app.home.notify.MerchantBean

/**
 * Loads the page entry for one merchant.
 */
internal suspend fun ReportViewModel.fetchItemCoroutine(
    item: MerchantBean,
    selectedCode: String
): MerchantStoreInfo = loadPageEntry(item, selectedCode)
