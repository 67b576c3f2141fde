/*
 * Sends an update-password request with a fresh UUID request id, a Unix timestamp in seconds and
 * the body flag set to true. onComplete runs only once the call returns without throwing.
 */
package app.changepassword2

import agency.UpdatePasswordRequestBean
import java.util.UUID

class TimestampedRequestJob(
    private val viewModel: ChangePasswordViewModel,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        val timestamp = System.currentTimeMillis() / 1000
        val requestId = UUID.randomUUID().toString()

        val requestBody = UpdatePasswordRequestBean("", "", true)
        viewModel.repository.service.updatePassword(requestId, timestamp.toString(), requestBody)

        onComplete()
    }
}
