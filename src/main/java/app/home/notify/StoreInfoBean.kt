package app.home.notify

import android.content.Context

data class StoreInfoBean(
    @t6.b("store_name") val storeName: String,
    @t6.b("store_code") val storeCode: String,
    @t6.b("logo") val logo: String?,
    @t6.b("is_default") val isDefaultStore: Boolean,
    @t6.b("is_enable") val isEnableStore: Boolean,
    @t6.b("merchant_code") val merchantCode: String,
    @t6.b("brand_name") val brandName: String,
    @t6.b("has_business_hours") val hasBusinessHours: Boolean
) {

    /**
     * Brand name is the first format argument and store name the second. The string resource
     * decides how they appear.
     */
    fun getDisplayName(context: Context) =
        context.getString(R.string.settings_at_store_switch_store_brand_store_name, brandName, storeName)
}
