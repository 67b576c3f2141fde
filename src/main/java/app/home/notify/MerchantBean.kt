/*
 * Brand name and merchant code of a merchant, read from JSON.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName

data class MerchantBean(
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("merchant_code") val merchantCode: String
)
