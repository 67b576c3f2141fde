/*
 * Sends the transaction id as a QR code retrieval request, then passes that same id to onResult.
 */
package app.payment.scan

import payment.QRCodeRetrieveRequestBean
import melnelia.lifecycle.PaymentScannerActionHandler

internal class OrderStatusLoader(
    private val viewModel: ScanViewModel,
    private val transactionId: String,
    private val onResult: PaymentScannerActionHandler
) {
    suspend fun load() {
        viewModel.repository.api.retrieveQrCode(
            QRCodeRetrieveRequestBean(qrcode = transactionId)
        )
        // Runs only when the retrieval returns without throwing; its response is never read.
        onResult(transactionId)
    }
}
