/*
 * Store details from JSON: its names and codes, an optional logo, and flags for default, enabled
 * and business-hours status. It also builds a combined display name.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.obbezo.merchant.R

data class StoreInfoBean(
    @SerializedName("store_name") val storeName: String,
    @SerializedName("store_code") val storeCode: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("is_default") val isDefaultStore: Boolean,
    @SerializedName("is_enable") val isEnableStore: Boolean,
    @SerializedName("merchant_code") val merchantCode: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("has_business_hours") val hasBusinessHours: Boolean
) {

    /**
     * brandName and then storeName are passed in that order as the format arguments of the
     * switch-store name resource.
     */
    fun getDisplayName(context: Context) =
        context.getString(R.string.settings_at_store_switch_store_brand_store_name, brandName, storeName)
}
