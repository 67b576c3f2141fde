/*
 * Holds the fields of a transaction request, which Gson maps to snake_case JSON keys through
 * SerializedName, such as tradeNumber to trade_no.
 */
package payment

import com.google.gson.annotations.SerializedName

data class MelneLiaTransactionRequestBean(
    @field:SerializedName("merchant_code") val merchantCode: String,
    @field:SerializedName("store_code") val storeCode: String,
    @field:SerializedName("store_name") val storeName: String,
    @field:SerializedName("trade_no") val tradeNumber: String,
    @field:SerializedName("amount") val amount: Int,
    @field:SerializedName("qrcode") val qrcode: String,
)
