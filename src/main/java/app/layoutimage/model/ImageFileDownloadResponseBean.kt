package app.layoutimage.model

import android.graphics.Bitmap
import app.merchant.selection.ImageItem
import t6.b

/**
 * The name slot carries the image content, selection reports download failure, and no bitmap is
 * given.
 */
data class ImageFileDownloadResponseBean(
    @b("file_name")
    val fileName: String = "",
    @b("img_content")
    val imgContent: String = "",
    val isDownloadFailed: Boolean = false
) : ImageItem {
    override fun getBitmap(): Bitmap? = null

    override fun isSelected(): Boolean? {
        return this.isDownloadFailed
    }

    override fun getName(): String? {
        return imgContent
    }

}
