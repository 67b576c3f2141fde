/*
 * Requests a password reset: only the account (key) is encrypted, the email (token) goes into the
 * request as given, and the action runs after the call returns.
 */
package app.transaction

import agency.ForgetPasswordRequestBean
import com.bumptech.glide.encryptPayload
import java.util.UUID

class RequestSubmitter(
    private val key: String,
    private val viewModel: PaymentViewModel,
    private val token: String,
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        // Seconds since the epoch; this timestamp and id go to both encryptPayload and forgetPassword.
        val timeStamp = System.currentTimeMillis() / 1000L
        val transactionId = UUID.randomUUID().toString()
        val encrypted = encryptPayload(timeStamp, transactionId, key)
        val request = ForgetPasswordRequestBean(encrypted, token)
        // The response is ignored; if the call throws, the action is skipped.
        viewModel.repository.service.forgetPassword(transactionId, timeStamp.toString(), request)
        action.invoke()
    }
}
