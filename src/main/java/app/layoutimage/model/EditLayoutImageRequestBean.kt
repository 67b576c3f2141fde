/*
 * Gson request body that sends a list of layout image file entries.
 */
package app.layoutimage.model

import com.google.gson.annotations.SerializedName

data class EditLayoutImageRequestBean(
    @SerializedName("layout_img")
    val fileRequestList: List<FileRequestBean>
)
