/*
 * Turns a bitmap into a JPEG data URI string for embedding in text, with compression, Base64
 * encoding and the prefix done in one call.
 */
package com.bumptech.glide

import android.graphics.Bitmap
import android.util.Base64
import app.common.ImageFormat
import java.io.ByteArrayOutputStream

/**
 * Converts a bitmap into a Base64 JPEG data URI.
 */
fun toJpegDataUri(bmp: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 60 of 100 keeps the encoded string smaller.
    bmp.compress(
        Bitmap.CompressFormat.JPEG,
        60,
        byteArrayOutputStream
    )
    val byteArray = byteArrayOutputStream.toByteArray()
    val composeKey = Base64.encodeToString(byteArray, Base64.DEFAULT)

    val format = ImageFormat.JPG.value
    // Base64.DEFAULT wraps lines, so newlines are stripped to keep the URI on one line.
    val keyString =
        "data:image/$format;base64,${composeKey}".replace(" ", "").replace("\n", "")

    return keyString
}
