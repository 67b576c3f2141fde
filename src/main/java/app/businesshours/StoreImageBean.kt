package app.businesshours

import android.graphics.Bitmap
import app.merchant.selection.ImageItem

data class StoreImageBean(
    @t6.b("file_name")
    private var fileName: String = "",
    @t6.b("image_content")
    val imgContent: String = "",
    override val bitmap: Bitmap? = null
) : ImageItem {

    /**
     * The reported name is the image content string, not fileName.
     */
    override fun getName(): String {
        return imgContent
    }

    // Store images carry no selection state.
    override fun isSelected(): Boolean? {
        return null
    }
}
