package app.layoutimage.model

import t6.b

data class ImageFileUploadRequestBean(
    @b("file_name")
    val fileName: String,
    @b("file_key")
    val fileKey: String,
    @b("img_content")
    val imgContent: String
)
