/*
 * Sends the login call with both encrypted credentials in a LoginRequest; the timestamp, in
 * seconds, is the one PaymentFlow used to encrypt them.
 */
package app.transaction

import app.prefs.ApiResponse
import app.prefs.LoginRequest
import app.prefs.LoginResponse

class SubmitRequest(
    private val viewModel: PaymentViewModel,
    private val timestamp: Long,
    private val requestId: String,
    private val title: String,
    private val description: String
) {
    suspend operator fun invoke(): ApiResponse<LoginResponse> {
        val request = LoginRequest(title, description)
        return viewModel.repository.service.login(
            requestId,
            timestamp.toString(),
            request
        )
    }
}
