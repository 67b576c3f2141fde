package app.layoutimage.model

import t6.b

/**
 * File status is a raw Int here, unlike the typed response field.
 */
data class FileRequestBean(
    @b("file_name")
    val fileName: String,
    @b("file_status")
    val fileStatus: Int
)
