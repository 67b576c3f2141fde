/*
 * Encrypts the order id, sends it to validatePassword and hands the returned validateToken to the
 * callback.
 */
package app.transaction

import agency.ValidatePasswordRequestBean
import com.bumptech.glide.encryptPayload
import java.util.UUID

class FetchResultTask(
    private val orderId: String,
    private val viewModel: PaymentViewModel,
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        // Seconds since the epoch; this timestamp and id go to both encryptPayload and validatePassword.
        val timeStamp = System.currentTimeMillis() / 1000L
        // A fresh random id on each call, so no two requests share one.
        val requestId = UUID.randomUUID().toString()
        val encrypted = encryptPayload(timeStamp, requestId, orderId)
        val request = ValidatePasswordRequestBean(encrypted)
        // The callback runs only if validatePassword returns; an exception from it skips the
        // callback.
        val response = viewModel.repository.service.validatePassword(requestId, timeStamp.toString(), request)
        callback.invoke(response.data.validateToken)
    }
}
