package app.layoutimage.model

import t6.b

/**
 * Request body listing layout images by file name and numeric status.
 */
data class EditLayoutImageRequestBean(
    @b("layout_img")
    val fileRequestList: List<FileRequestBean>
)
