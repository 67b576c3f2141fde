/*
 * Saves the tokens from a login response and the login account, then uploads the push token.
 */
package app.transaction

import app.bootstrap.AppSession
import messaging.TokenUploadCoroutine

class ConfirmPaymentFlow(
    private val requestId: String,
    private val sessionId: String,
    private val viewModel: PaymentViewModel,
    private val value: String
) {
    suspend operator fun invoke() {
        val sessionManager = AppSession.lazyInstance.value.userDataRepository
        sessionManager.saveAccessToken(requestId)
        sessionManager.saveRefreshToken(sessionId)
        // Keeps the account only when busy holds true, which StatusCheckCoroutine sets; otherwise
        // an empty string is saved.
        sessionManager.saveEncryptedLoginAccount(
            if (viewModel.busy.get() != true) "" else value
        )
        // Signed in: the push token the server doesn't have yet goes up now.
        TokenUploadCoroutine.upload()
    }
}
