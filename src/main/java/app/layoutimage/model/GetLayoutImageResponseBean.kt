/*
 * Gson response for fetching layout images: the verify status, a reject reason and the current
 * file list.
 */
package app.layoutimage.model

import com.google.gson.annotations.SerializedName

data class GetLayoutImageResponseBean(
    @SerializedName("reject_reason")
    val rejectReason: String,
    @SerializedName("verify_status")
    val verifyStatus: VerifyStatus,
    @SerializedName("layout_img")
    val fileResponseList: List<FileResponseBean>
)
