package app.businesshours

/**
 * storeList is star-projected, so its elements can only be read as Any?.
 */
data class MerchantStoreInfo(
    val brandName: String,
    val merchantCode: String,
    val isSelected: Boolean,
    val storeList: List<*>,
)
