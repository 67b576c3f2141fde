package app.viewmodel

import app.home.notify.MerchantBean

/**
 * Loads the page entry for one merchant.
 */
internal suspend fun ReportViewModel.fetchItemCoroutine(
    item: MerchantBean,
    selectedCode: String
): MerchantReportPage = loadPageEntry(item, selectedCode)
