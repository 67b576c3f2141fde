/*
 * Gson response body holding the layout image files returned after an edit.
 */
package app.layoutimage.model

import com.google.gson.annotations.SerializedName

data class EditLayoutImageResponseBean(
    @SerializedName("layout_img")
    val fileResponseList: List<FileResponseBean>
)
