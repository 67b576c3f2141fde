/*
 * Encodes the payment's QR content into a square bitmap, stamps a type-specific logo at its centre
 * when one is available, trims the edges and hands the result to ShowQrCodeJob on the main thread.
 * It reads the fragment's appContext for pixel sizes and drawables, and reads the fragment's job
 * to decide whether the result is still wanted. PrepareQrCodeJob runs generate on the IO
 * dispatcher, so the encoding and pixel scans happen off the main thread. Generation stops early
 * when appContext is an Activity that is finishing or destroyed. When the logo cannot be prepared
 * or the code has zero size, the plain code is shown instead.
 */
package app.alrario

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.common.DateUtils
import app.qrpayment.model.QrCodeInfo
import app.qrpayment.model.QrCodeType
import com.bumptech.glide.dpToPx
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.obbezo.merchant.R
import com.obbezo.merchant.alrario.navigation.AlraRioFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.EnumMap

/**
 * 設置 QR Code
 */
class GenerateQrCodeJob(
    private val fragment: AlraRioFragment,
    private val paymentInfo: QrCodeInfo,
) {

    /**
     * Generates QR code bitmap.
     */
    suspend fun generate() {

        // Requested edge length in pixels, converted from 240 dp. The same value is passed as both
        // width and height, so the code is square.
        val dp240 = fragment.appContext.dpToPx(240).toInt()
        val context = fragment.appContext
        val barcodeText = paymentInfo.qrContent
        // TWQR codes get their own logo, and every other type uses the normal one. A missing
        // drawable leaves logoBitmap null, and the code is then drawn without a logo.
        val logoDrawables = ContextCompat.getDrawable(fragment.appContext, when (paymentInfo.qrcodeType) {
            QrCodeType.TWQR -> R.drawable.logo_customer_twqr
            else -> R.drawable.logo_customer_normal
        })
        val logoBitmap = logoDrawables?.toBitmap(logoDrawables.intrinsicWidth, logoDrawables.intrinsicHeight)

        // 畫面已結束時不再產生 QR Code
        if (context is Activity)
            if (context.isFinishing || context.isDestroyed)
                return

        // Margin 0 asks ZXing for no quiet zone around the code. Level M lets a QR code recover
        // roughly 15% of its codewords, which leaves room for the logo drawn over its centre at a
        // quarter of the width.
        val hints = EnumMap<EncodeHintType, Any?>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M

        // ZXing scales modules only by a whole-number factor. When dp240 is not a multiple of the
        // module count, the code sits centred with leftover padding, and crop later removes any
        // border whose pixels are 0.
        val bits = QRCodeWriter().encode(barcodeText, BarcodeFormat.QR_CODE, dp240, dp240, hints)

        val qrBitmap = if (logoBitmap == null) DateUtils.toBitmap(bits) else {
            val codeBitmap = DateUtils.toBitmap(bits)

            // 將 logo 重新繪製成一張新的 Bitmap
            fun Bitmap.asLogoBitmap(): Bitmap? {

                if (context is Activity)
                    if (context.isFinishing || context.isDestroyed)
                        return null

                val drawable = BitmapDrawable(context.resources, this)
                // Opaque drawables use RGB_565, which takes half the memory of ARGB_8888. Any
                // transparency needs the alpha channel.
                val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
                else Bitmap.Config.RGB_565
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, config)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)

                return bitmap
            }

            // 將 logo 縮放成 QR Code 寬度的 1/4 並畫在中央
            fun Bitmap.withLogo(logo: Bitmap): Bitmap? {
                val orgWidth = width
                val orgHeight = height

                // If the QR code's size is zero, return null
                if (orgWidth == 0 || orgHeight == 0) return null

                val logoWidth = logo.width
                val logoHeight = logo.height

                // If the size of logo is zero, keep the QR code as it is
                if (logoWidth == 0 || logoHeight == 0) return this

                // This scale makes the logo a quarter of the code width. A 720 px code with a 120
                // px logo gives 720 / 4 / 120 = 1.5, so the logo is drawn 180 px wide. The height
                // uses the same ratio, which keeps the logo's aspect.
                val ratio = 1.0f * orgWidth / 4.0f / logoWidth

                val bitmap = Bitmap.createBitmap(orgWidth, orgHeight, Bitmap.Config.ARGB_8888)
                try {
                    // The logo is placed centred in unscaled coordinates, and the canvas is then
                    // scaled about its centre, so the logo stays centred. With the numbers above
                    // it spans 300 to 420 before scaling and 270 to 450 after.
                    val canvas = Canvas(bitmap)

                    // Apply filter to drawing canvas
                    canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

                    // Draw qr code bitmap
                    canvas.drawBitmap(this, 0.0f, 0.0f, null)

                    // Resize canvas base on scale factor
                    canvas.scale(ratio, ratio, orgWidth / 2.0f, orgHeight / 2.0f)

                    // Draw logo bitmap on canvas
                    canvas.drawBitmap(logo, (orgWidth - logoWidth) / 2.0f, (orgHeight - logoHeight) / 2.0f, null)

                    canvas.save()
                    canvas.restore()
                } catch (e: Exception) {
                    bitmap.recycle()
                    e.stackTrace
                }

                return bitmap
            }

            // If the logo redraw returns null, or withLogo returns null for a zero-size code, the
            // plain code is rebuilt from bits.
            val logo = logoBitmap.asLogoBitmap()
            (if (logo != null) codeBitmap.withLogo(logo) else null) ?: DateUtils.toBitmap(bits)
        }

        val bitmap = qrBitmap

        val job = fragment.job
        // Shows the code only while the fragment's current job is active. With no job, or a
        // finished or cancelled one, the bitmap is discarded.
        if (job != null && job.isActive) {

            // 裁掉四周透明的邊
            fun Bitmap.crop(): Bitmap {
                // Each scan walks inward from one edge and stops at the first column or row
                // holding a pixel other than 0, that is, anything but fully transparent black.
                var leftMost = 0
                left@ for (x in 0 until width) {
                    for (y in 0 until height) {
                        if (getPixel(x, y) != 0) {
                            leftMost = x
                            break@left
                        }
                    }
                }

                var topMost = 0
                top@ for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (getPixel(x, y) != 0) {
                            topMost = y
                            break@top
                        }
                    }
                }

                var rightMost = width - 1
                right@ for (x in width - 1 downTo 0) {
                    for (y in 0 until height) {
                        if (getPixel(x, y) != 0) {
                            rightMost = x
                            break@right
                        }
                    }
                }

                // When every pixel is 0, the four defaults keep the whole bitmap.
                var bottomMost = height - 1
                bottom@ for (y in height - 1 downTo 0) {
                    for (x in 0 until width) {
                        if (getPixel(x, y) != 0) {
                            bottomMost = y
                            break@bottom
                        }
                    }
                }

                // Bounds are inclusive, hence the +1. A first non-zero column of 7 and a last of
                // 232 give a width of 226.
                val rectWidth = rightMost - leftMost + 1
                val rectHeight = bottomMost - topMost + 1
                return Bitmap.createBitmap(this, leftMost, topMost, rectWidth, rectHeight)
            }

            val cropped = bitmap.crop()

            // Switches to the main thread only to set the image, because generate itself runs on
            // the IO dispatcher.
            withContext(Dispatchers.Main) {
                ShowQrCodeJob(fragment, cropped).show()
            }
        }
    }
}
