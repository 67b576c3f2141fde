/*
 * Downloaded image entry parsed by Gson and exposed as an ImageItem; every field has a default, so
 * it can be built empty.
 */
package app.layoutimage.model

import android.graphics.Bitmap
import app.merchant.selection.ImageItem
import com.google.gson.annotations.SerializedName

data class ImageFileDownloadResponseBean(
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("img_content")
    val imgContentValue: String = "",
    val loadFailed: Boolean = false
) : ImageItem {
    override fun getBitmap(): Bitmap? = null

    /**
     * Reports loadFailed as the selection state, while getName below gives the image content.
     */
    override fun isSelected(): Boolean? {
        return this.loadFailed
    }

    override fun getName(): String? {
        return imgContentValue
    }

}
