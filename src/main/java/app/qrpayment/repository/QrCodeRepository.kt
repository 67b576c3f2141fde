package app.qrpayment.repository

import app.qrpayment.api.QrCodeApi
import app.qrpayment.model.QrCodeInfo
import app.qrpayment.model.QrCodeRequestBean
import java.math.BigDecimal

class QrCodeRepository(private val api: QrCodeApi) {

    /** Requests a receive QR code for the store; a failure comes back inside the Result. */
    suspend fun generateQrCode(storeName: String, amount: BigDecimal?, qrType: Int?): Result<QrCodeInfo> =
        runCatching { api.generateQrCode(QrCodeRequestBean(storeName, amount, qrType)).data!! }
}
