package app.layoutimage.model

import t6.b

/**
 * Response listing layout images with their keys and statuses.
 */
data class EditLayoutImageResponseBean(
    @b("layout_img")
    val fileResponseList: List<FileResponseBean>
)
