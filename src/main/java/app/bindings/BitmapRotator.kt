/*
 * Loads an image from a Uri through MediaStore and returns it drawn in its upright orientation.
 * For content and file Uris a second stream is opened to read the EXIF orientation tag; read
 * failures and other schemes fall back to 0, which matches no case and leaves the image unchanged.
 * The tag becomes a rotation angle plus optional mirroring, applied through a Matrix to produce a
 * new bitmap.
 */
package app.bindings

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException
import java.io.IOException

object BitmapRotator {
    /**
     * Loads a bitmap from the specified uri, and corrects its
     * post loading based on the meta data info about it's original rotation.
     *
     * @return bitmap instance, or null if none could be loaded.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun loadRotatedBitmap(contentResolver: ContentResolver, imagePath: Uri): Bitmap? {
        return MediaStore.Images.Media.getBitmap(contentResolver, imagePath)?.let { bitmap ->
            val rotation = if ("content" == imagePath.scheme || "file" == imagePath.scheme) {
                try {
                    // A null stream also falls back to 0 through the elvis operator.
                    contentResolver.openInputStream(imagePath)?.use { stream ->
                        ExifInterface(stream).getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                    } ?: 0
                } catch (e: IOException) {
                    Log.e("BitmapUtils", "failed to open file to read rotation meta data: $imagePath", e)
                    0
                }
            } else {
                0
            }

            val matrix = Matrix()

            var flipX = false
            var flipY = false
            // Transpose and transverse are each expressed as a horizontal mirror combined with a
            // quarter turn.
            val rotationAngle = when (rotation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_270 -> -90
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    flipX = true
                    0
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    flipY = true
                    0
                }

                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    flipX = true
                    90
                }

                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    flipX = true
                    -90
                }

                else -> 0
            }

            // Rotation is applied before scaling, so the mirror acts on the already-rotated image.
            matrix.postRotate(rotationAngle.toFloat())
            matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)

            // createBitmap may return the source itself when no transform is needed, so the source
            // is recycled only when a different bitmap came back.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                .also { if (it != bitmap) bitmap.recycle() }
        }
    }
}
