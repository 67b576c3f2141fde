/*
 * One returned layout image file with its name, key and FileStatus.
 */
package app.layoutimage.model

import com.google.gson.annotations.SerializedName

data class FileResponseBean(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_key")
    val fileKey: String,
    @SerializedName("file_status")
    val fileStatus: FileStatus
)
