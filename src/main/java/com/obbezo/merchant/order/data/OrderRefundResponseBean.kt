/*
 * Holds one refund response that Gson reads from snake_case keys. It is parcelable and formats its
 * refund amount.
 */
package com.obbezo.merchant.order.data

import android.content.Context
import android.os.Parcelable
import com.obbezo.merchant.R
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.DecimalFormat

@Parcelize
data class OrderRefundResponseBean(
    @SerializedName("refund_time") val refundTime: String,
    @SerializedName("merchant_trade_no") val merchantTradeNo: String,
    @SerializedName("refund_amount") val refundAmount: BigDecimal
):Parcelable {

    fun formatAmount(context: Context): String {
        val df = DecimalFormat("#,###.##");
        val amountText = df.format(refundAmount)
        // Fills the same appropriate_amount resource that AppropriateItemBean uses, so 0.004 is
        // shown as "0" in that text.
        return context.getString(R.string.appropriate_amount, amountText)
    }
}
