package app.qrpayment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Asks for a receive QR code; a null amount or type is left out of the JSON. */
data class QrCodeRequestBean(
    @SerializedName("store_name") val storeName: String,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("qrcode_type") val qrcodeType: Int?,
)
