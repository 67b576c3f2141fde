/*
 * Holds one capture record that Gson reads from snake_case keys. It is parcelable, and it places
 * its settle time and its amount into string resources.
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
data class CaptureItemBean(
    @SerializedName("request_no") val requestNo: String,
    @SerializedName("settle_time") val settleTime: String,
    @SerializedName("appropriation_amount") val appropriationAmount: BigDecimal
):Parcelable {

    fun getSettleTimeText(context: Context): String {
        return context.getString(R.string.settle_time_text, settleTime)
    }

    fun formatAmount(context: Context): String {
        // Rounds half-even to two decimals, so 2.005 gives "2" and 12345.678 gives "12,345.68".
        val df = DecimalFormat("#,###.##");
        val amountText = df.format(appropriationAmount)
        return context.getString(R.string.capture_item_amount, amountText)
    }
}
