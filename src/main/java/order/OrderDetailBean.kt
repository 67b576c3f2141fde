/*
 * Holds the full detail of one transaction parsed by Gson, including several amounts, the original
 * record it points to and its list of refund entries. Its status text and checks apply the same
 * type and status rules as the list record. Amounts go through a companion function that takes any
 * BigDecimal, so the separate amount fields share one format.
 */
package order

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R
import java.math.BigDecimal
import java.text.DecimalFormat

data class OrderDetailBean(
    //会员卡号
    @SerializedName("phone")
    val phone: String,

    //交易成功时间
    @SerializedName("trans_time")
    val transTime: String,

    //外部订单号
    @SerializedName("merchant_trade_no")
    val merchantTradeNo: String,

    //交易单号
    @SerializedName("order_no")
    val orderNo: String,

    //交易类型
    @SerializedName("trans_record_type")
    val transRecordType: TransactionType,

    //支付工具
    @SerializedName("pay_tool")
    val payTool: String,

    //收款金额
    @SerializedName("order_amount")
    val orderAmount: BigDecimal,

    //抵用金额
    @SerializedName("discount_points")
    val discountPoints: BigDecimal,

    //实际交易金额
    @SerializedName("trans_amount")
    val transAmount: BigDecimal,

    //回馈金额 / 退还金额
    @SerializedName("reward_points")
    val rewardPoints: BigDecimal,

    //退款理由
    @SerializedName("refund_reason")
    val refundReason: String,

    //操作人员
    @SerializedName("operator")
    val operator: String,

    //原交易单ID
    @SerializedName("ori_record_id")
    val oriRecordId: Long,

    //退款纪录
    @SerializedName("refund_history")
    val refundHistory: List<RefundHistory>,

    //门店编号
    @SerializedName("store_code")
    val storeCode: String,

    //交易状态
    @SerializedName("order_status")
    val orderStatus: ProcessStatusCode?,

    //原交易单号
    @SerializedName("ori_record_no")
    val oriRecordNo: String
) {

    //是否有退款纪录
    fun hasRefundHistory(): Boolean {
        // True only when at least one refund entry is present.
        return refundHistory.isNotEmpty()
    }

    //支付工具前缀
    fun getPayToolPrefix(): String {
        // Keeps the text before the first "*": "CARD*1234" gives "CARD", and a value with no "*"
        // is returned whole.
        return payTool.substringBefore("*")
    }

    //是否为退款
    fun isRefund(): Boolean {
        return this.transRecordType == TransactionType.REFUND
    }

    //交易状态文字
    fun getStatusText(context: Context): String {
        // Falls back to the tx0z label for any type other than PAY or REFUND.
        val recordType = when (transRecordType) {
            TransactionType.PAY -> context.getString(R.string.st17)
            TransactionType.REFUND -> context.getString(R.string.st49)
            else -> context.getString(R.string.tx0z)
        }

        val orderStatusString = when (orderStatus) {
            ProcessStatusCode.FAIL -> context.getString(R.string.st39)
            ProcessStatusCode.PROCESSING -> context.getString(R.string.st104)
            ProcessStatusCode.SUCCESS -> context.getString(R.string.st13)
            // A null status adds nothing, so the text is the type label alone.
            null -> ""
        }

        return "${recordType}${orderStatusString}"
    }

    //是否为交易成功
    fun isSuccessful(): Boolean {
        // Only PAY or REFUND with SUCCESS count; a processing or failed refund is not successful.
        return (transRecordType == TransactionType.PAY && orderStatus == ProcessStatusCode.SUCCESS) ||
                (transRecordType == TransactionType.REFUND && orderStatus == ProcessStatusCode.SUCCESS)
    }

    //是否为退款失败
    fun isRefundFailed(): Boolean {
        // True only for a REFUND whose status is FAIL; a failed PAY gives false.
        return transRecordType == TransactionType.REFUND && orderStatus == ProcessStatusCode.FAIL
    }

    companion object {
        //格式化金额 (静态方法)
        fun formatAmount(amount: BigDecimal, context: Context): String {
            // Same pattern as the list record: 9876.5 gives "9,876.5" and 12.345 gives "12.34"
            // with the default half-even rounding, then fills the tx00 template.
            val decimalFormat = DecimalFormat("#,###.##")
            val formattedAmount = decimalFormat.format(amount)
            return context.getString(R.string.tx00, formattedAmount)
        }
    }
}
