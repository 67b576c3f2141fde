package app.calendar

import app.bootstrap.AppSession
import app.order.ui.RefundSubmitHandler
import com.bumptech.glide.signPayload
import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.OrderRefundRequestBean
import org.json.JSONObject

suspend fun RefundViewModel.submitRefund(
    currentStoreCode: String?,
    refundAmount: BigDecimal,
    remark: String,
    refundResult: RefundSubmitHandler?
)
{
    // Without a store code (from the argument or the session) or a loaded order number, this
    // returns without sending anything or calling refundResult.
    val storeCode = currentStoreCode ?: AppSession.lazyInstance.value.dataSource?.storeCode ?: return
    val orderNo = summary.value?.orderNo ?: return

    val request = OrderRefundRequestBean(
        orderNo = orderNo,
        storeCode = storeCode,
        refundAmount = refundAmount,
        reason = remark
    )
    // Epoch seconds, not milliseconds. The same value is sent as a string below and passed to signPayload.
    val timestamp = System.currentTimeMillis() / 1000
    val nonce = UUID.randomUUID().toString()
    // The keys are put in this fixed order. remark is not in this object, though it is sent in the
    // request.
    val jsonObject = JSONObject(LinkedHashMap<String, Any>()).apply {
        put("order_no", request.orderNo)

        put("store_code", request.storeCode)

        put("refund_amount", request.refundAmount)
    }
    val signature = signPayload(nonce, timestamp, jsonObject)

    val response = api.api.refund(
        timestamp.toString(),
        nonce,
        signature,
        request
    )

    // refundResult is called on the main thread. If refund throws, the error reaches the
    // caller and the callback never runs.
    withContext(Dispatchers.Main)
    {
        refundResult?.invoke(response.data)
    }
}
