/*
 * Gson request body that uploads one image: its file name, key and image content.
 */
package app.layoutimage.model

import com.google.gson.annotations.SerializedName

data class ImageFileUploadRequestBean(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_key")
    val fileKey: String,
    @SerializedName("img_content")
    val imgContent: String
)
