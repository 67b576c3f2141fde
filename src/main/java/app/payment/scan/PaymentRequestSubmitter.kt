/*
 * Resends a stored transaction request with a fresh timestamp, nonce and signature. Whether or not
 * the API call fails, it then calls the finish callback, clears the pending request and cancels
 * the submit job.
 */
package app.payment.scan

import com.bumptech.glide.buildSignedPayload
import app.exception.ApiException
import payment.MelneLiaTransactionRequestBean
import melnelia.lifecycle.FinishCallback
import java.util.UUID

internal class PaymentRequestSubmitter(
    private val request: MelneLiaTransactionRequestBean,
    private val viewModel: ScanViewModel,
    private val onFinished: FinishCallback
) {
    suspend fun submit() {
        try {
            // Seconds since the epoch; the same value is signed and sent, so the two match.
            val timestamp = System.currentTimeMillis() / 1000
            val nonce = UUID.randomUUID().toString()
            val sign = buildSignedPayload(timestamp, nonce, request)
            viewModel.repository.api.submitTransaction(
                timestamp = timestamp,
                nonce = nonce,
                sign = sign,
                requestBean = request
            )
        } catch (e: ApiException) {
            // API failures are ignored; cleanup still runs below
        } finally {
            onFinished()
            // With currentRequest cleared, a later runLatestSubmit call only runs its callback.
            viewModel.currentRequest = null
            viewModel.submitJob?.cancel()
        }
    }
}
