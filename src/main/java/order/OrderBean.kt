/*
 * Holds one transaction record parsed by Gson from the annotated keys and turns it into display
 * text. The status text joins a type label with a status label, and the two checks read the same
 * type and status fields.
 */
package order

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R
import java.math.BigDecimal
import java.text.DecimalFormat

//交易纪录
data class OrderBean(
    //会员卡号
    @SerializedName("phone")
    val phone: String,

    //交易单ID
    @SerializedName("record_id")
    val recordId: Long,

    //下单时间
    @SerializedName("order_time")
    val orderTime: String,

    //授权金额
    @SerializedName("order_amount")
    val orderAmount: BigDecimal,

    //外部订单号
    @SerializedName("merchant_trade_no")
    val merchantTradeNo: String,

    //交易类型
    @SerializedName("trans_record_type")
    val transRecordType: TransactionType,

    //支付结果
    @SerializedName("order_status")
    val orderStatus: ProcessStatusCode?,

    //支付工具
    @SerializedName("payment_source")
    val paymentSource: String,

    //交易单号
    @SerializedName("order_no")
    val orderNo: String,
) {
    //格式化金额
    fun formatAmount(context: Context): String {
        // Groups thousands and keeps at most two fraction digits, dropping trailing zeros:
        // 1234567.891 gives "1,234,567.89" and 1000 gives "1,000"; the result then fills the tx00
        // template.
        val decimalFormat = DecimalFormat("#,###.##")
        val formattedAmount = decimalFormat.format(this.orderAmount)
        return context.getString(R.string.tx00, formattedAmount)
    }

    //交易状态文字
    fun getStatusText(context: Context): String {
        // Any type other than PAY or REFUND falls back to the tx0z label.
        val recordType = when (transRecordType) {
            TransactionType.PAY -> context.getString(R.string.st17)
            TransactionType.REFUND -> context.getString(R.string.st49)
            else -> context.getString(R.string.tx0z)
        }

        val orderStatusString = when (orderStatus) {
            ProcessStatusCode.FAIL -> context.getString(R.string.st39)
            ProcessStatusCode.PROCESSING -> context.getString(R.string.st104)
            ProcessStatusCode.SUCCESS -> context.getString(R.string.st13)
            // A missing status adds nothing, leaving the type label alone.
            null -> ""
        }

        return "${recordType}${orderStatusString}"
    }

    //是否为交易成功
    fun isSuccessful(): Boolean {
        // True only when the status is SUCCESS and the type is PAY or REFUND; any other type is
        // false even on success.
        return (transRecordType == TransactionType.PAY && orderStatus == ProcessStatusCode.SUCCESS) ||
                (transRecordType == TransactionType.REFUND && orderStatus == ProcessStatusCode.SUCCESS)
    }

    //是否为退款失败
    fun isRefundFailed(): Boolean {
        return transRecordType == TransactionType.REFUND && orderStatus == ProcessStatusCode.FAIL
    }
}
