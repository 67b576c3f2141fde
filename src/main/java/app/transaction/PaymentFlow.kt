/*
 * Logs in: encrypts both credentials, sends them through SubmitRequest, lets ConfirmPaymentFlow
 * save the returned tokens, then fires the callback. PaymentViewModel passes the account as
 * orderId and the password as merchantId.
 */
package app.transaction

import com.bumptech.glide.encryptPayload
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginCallback

class PaymentFlow(
    private val orderId: String,
    private val merchantId: String,
    private val viewModel: PaymentViewModel,
    private val callback: LoginCallback
) {
    suspend operator fun invoke() {
        // One timestamp and id are shared by both encryptPayload calls and the login request.
        val timeStamp = System.currentTimeMillis() / 1000L
        val requestId = UUID.randomUUID().toString()


        val title = encryptPayload(timeStamp, requestId, orderId)
        val description = encryptPayload(timeStamp, requestId, merchantId)

        val response = withContext(Dispatchers.IO) {
            SubmitRequest(viewModel, timeStamp, requestId, title, description).invoke()
        }

        val token = response.data.accessToken
        val refreshToken = response.data.refreshToken

        // Tokens are stored before the callback runs, so whatever it opens finds them; orderId
        // goes in as the account to remember.
        withContext(Dispatchers.IO) { ConfirmPaymentFlow(token, refreshToken, viewModel, orderId).invoke() }

        // Reached only if no earlier step threw.
        callback.invoke()
    }
}
