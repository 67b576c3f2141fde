package app.businesshours

import app.home.notify.StoreInfoBean

/**
 * One merchant with its stores, as listed on the switch-store screen.
 */
data class MerchantStoreInfo(
    val brandName: String,
    val merchantCode: String,
    val selected: Boolean,
    val storeList: List<StoreInfoBean>,
)
