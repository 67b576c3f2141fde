package payment

/**
 * Carries only the qrcode string; data class equality compares just that.
 */
data class QRCodeRetrieveRequestBean(
    @field:t6.b("qrcode") val qrcode: String,
)
