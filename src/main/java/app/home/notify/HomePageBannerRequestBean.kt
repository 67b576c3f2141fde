package app.home.notify

/**
 * Field names match the JSON keys except storeCode, sent as store_code.
 */
data class HomePageBannerRequestBean(
    // 列表包含的類型
    @t6.b("types")
    val types: List<Int>,
    @t6.b("store_code")
    val storeCode: String,
)
