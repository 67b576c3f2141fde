/*
 * Carries a refund's store code, order number, amount and reason, serialized by Gson under the
 * annotated keys.
 */
package order

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderRefundRequestBean(
    //门店代号
    @SerializedName("store_code") val storeCode: String,

    //交易单号
    @SerializedName("order_no") val orderNo: String,

    //退款金额
    @SerializedName("refund_amount") val refundAmount: BigDecimal,

    //退款理由
    @SerializedName("reason") val reason: String,
)
