package app.qrpayment.model

import java.math.BigDecimal

/**
 * What the receive screen shows around the QR code: [label] the store name, [amount] the amount
 * asked for (zero for none), the code text and its [type].
 */
class QrCodeDetail(
    storeName: String,
    userInputAmount: BigDecimal,
    val qrContent: String,
    qrcodeType: QrCodeType,
) {
    val label: String = storeName
    val amount: BigDecimal = userInputAmount
    val type: QrCodeType = qrcodeType
}
