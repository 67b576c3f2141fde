package app.layoutimage.model

import t6.b

/**
 * Review state, reject reason and files of the layout images.
 */
data class GetLayoutImageResponseBean(
    @b("reject_reason")
    val rejectReason: String,
    @b("verify_status")
    val verifyStatus: VerifyStatus,
    @b("layout_img")
    val fileResponseList: List<FileResponseBean>
)
