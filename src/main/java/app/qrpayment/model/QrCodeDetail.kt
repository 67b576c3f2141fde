package app.qrpayment.model

import java.math.BigDecimal

/** What the receive screen shows around the QR code: store, amount asked for, code and kind. */
data class QrCodeDetail(
    val storeName: String,
    val userInputAmount: BigDecimal,
    val qrContent: String,
    val qrcodeType: QrCodeType,
)
