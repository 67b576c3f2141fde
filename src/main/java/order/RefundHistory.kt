/*
 * One refund entry in an order's history, parsed by Gson, with its amount formatted for display.
 */
package order

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R
import java.math.BigDecimal
import java.text.DecimalFormat

data class RefundHistory(

    /**退款时间*/
    @SerializedName("trans_time") val transTime: String,
    /**外部订单号*/
    @SerializedName("merchant_trade_no") val merchantTradeNo: String,
    /**退款金额*/
    @SerializedName("refund_amount") val refundAmount: BigDecimal,

) {
    /**
     * Groups thousands and keeps up to two decimals, so 250.00 gives "250", then fills the tx00
     * template.
     */
    fun formatRefundAmount(context: Context): String {
        val decimalFormat = DecimalFormat("#,###.##")
        val formattedAmount = decimalFormat.format(this.refundAmount)
        return context.getString(R.string.tx00, formattedAmount)
    }
}
