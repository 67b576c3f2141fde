package app.qrpayment.model

import com.google.gson.annotations.SerializedName

/** Kind of receive QR code; [value] is the number sent as qrcode_type. DEFAULT lets the server pick. */
enum class QrCodeType(val value: Int) {
    @SerializedName("0")
    DEFAULT(0),

    @SerializedName("1")
    TWQR(1),

    @SerializedName("2")
    PXPlus(2)
}
