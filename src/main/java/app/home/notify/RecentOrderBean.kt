/*
 * One recent order parsed from JSON and identified by recordId. Order number, phone, time and
 * payment source are kept as ready-made display strings, and the amount is formatted on demand.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName
import android.content.Context
import java.math.BigDecimal
import java.text.DecimalFormat
import com.obbezo.merchant.R

data class RecentOrderBean(
    // 識別值
    @SerializedName("record_id")
    val recordId: Long,
    // 顯示的訂單編號
    @SerializedName("order_no")
    val orderNo: String,
    // 顯示顧客手機號碼
    @SerializedName("phone")
    val phone: String,
    // 顯示顧客推送時間
    @SerializedName("time")
    val time: String,
    // 顯示顧客結帳金額
    @SerializedName("order_amount")
    val orderAmount: BigDecimal,
    // 顯示顧客付款方式
    @SerializedName("payment_source")
    val paymentSource: String,
) {
    /**
     * DecimalFormat "#,###.##" turns 1999.9 into "1,999.9" and 25 into "25", and the result fills
     * the amount_dollar string.
     */
    fun getOrderAmountText(context: Context) = context.getString(
        R.string.amount_dollar,
        DecimalFormat("#,###.##").format(orderAmount)
    )
}
