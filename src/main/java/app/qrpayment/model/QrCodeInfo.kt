package app.qrpayment.model

import com.google.gson.annotations.SerializedName

/** A generated receive QR code: the text to encode and its kind. */
data class QrCodeInfo(
    @SerializedName("qrcode") val qrContent: String,
    @SerializedName("qrcode_type") val qrcodeType: QrCodeType,
)
