/*
 * Carries a single qrcode value, which Gson serializes under the key qrcode.
 */
package payment

import com.google.gson.annotations.SerializedName

data class QRCodeRetrieveRequestBean(
    @field:SerializedName("qrcode") val qrcode: String,
)
