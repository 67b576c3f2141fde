package app.businesshours

import com.google.gson.annotations.SerializedName
import android.graphics.Bitmap
import app.merchant.selection.ImageItem

data class StoreImageBean(
    @SerializedName("file_name")
    private var fileName: String = "",
    @SerializedName("image_content")
    val imgContent: String = "",
    // The picked picture on the device only; the server gets it as image_content.
    @Transient
    private val bitmap: Bitmap? = null
) : ImageItem {
    override fun getBitmap(): Bitmap? = bitmap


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
