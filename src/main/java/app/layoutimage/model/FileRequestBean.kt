/*
 * One file entry in an edit request: its name and status code.
 */
package app.layoutimage.model

import com.google.gson.annotations.SerializedName

data class FileRequestBean(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_status")
    val fileStatus: Int
)
