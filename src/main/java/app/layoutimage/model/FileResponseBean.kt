package app.layoutimage.model

import t6.b

/**
 * Status arrives as FileStatus rather than the request's raw Int.
 */
data class FileResponseBean(
    @b("file_name")
    val fileName: String,
    @b("file_key")
    val fileKey: String,
    @b("file_status")
    val fileStatus: FileStatus
)
