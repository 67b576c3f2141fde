/*
 * Holds a trade number, which Gson reads from the JSON key trade_no.
 */
package payment

import com.google.gson.annotations.SerializedName

data class TradeNumberResponseBean(
    @field:SerializedName("trade_no") val tradeNumber: String,
)
