/*
 * Groups formatting and display helpers. Date strings are parsed and printed with Taiwan-locale
 * SimpleDateFormat instances built fresh on each call, and parseDateAsInt reuses convertDate. The
 * other helpers load a bitmap with Glide, draw a ZXing bit matrix as a bitmap, and lazily create
 * the shared ActivityStack.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.common.BitMatrix
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Convert date format from one format to another
     */
    fun convertDate(formatString: String, oldFormat: DateFormat2, newFormat: DateFormat2): String? {
        val localeTaiwan: Locale = Locale.TAIWAN
        val sdfSrc = SimpleDateFormat(oldFormat.value, localeTaiwan)
        val sdfDest = SimpleDateFormat(newFormat.value, localeTaiwan)
        // parse throws ParseException when the text does not match oldFormat, and a null parse
        // result yields null instead of a formatted string.
        return sdfSrc.parse(formatString)?.let {
            sdfDest.format(it)
        }
    }

    /**
     * format a date to specific format
     */
    fun formatDate(date: Date, format: DateFormat2): String {
        val localeTaiwan: Locale = Locale.TAIWAN
        val sdfSrc = SimpleDateFormat(format.value, localeTaiwan)
        return sdfSrc.format(date)
    }

    /**
     * load bitmap into imageview
     */
    fun loadBitmap(mImageView: ImageView, srcBitmap: Bitmap) {
        val requestManager = Glide.with(mImageView.context)
        val strategy = DiskCacheStrategy.NONE
        val request = requestManager.load(srcBitmap)
            .apply(RequestOptions().diskCacheStrategy(strategy))
        // Disk and memory caching are both off, so the bitmap is shown as given and fades in over
        // 15 ms.
        request.diskCacheStrategy(strategy)
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade(15))
            .into(mImageView)
    }

    /**
     * generate bitmap from a bit matrix
     */
    fun toBitmap(matrix: BitMatrix): Bitmap {
        val height: Int = matrix.width
        val width: Int = matrix.height
        val bmp = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888)
        for (x in 0 until height) {
            for (y in 0 until width) {
                // Set bits become black and clear bits transparent; the bitmap is matrix.width
                // pixels wide and matrix.height tall, and x walks the width.
                bmp.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.TRANSPARENT)
            }
        }
        return bmp
    }

    fun parseDateAsInt(formatString: String, format: DateFormat2):Int {
        // The input is always parsed as YYYY_MM_DD. The inner return exits with the parsed number,
        // and 0 comes back only when the conversion gives null; output with non-digit characters
        // makes toInt throw NumberFormatException.
        return convertDate(formatString, DateFormat2.YYYY_MM_DD, format)?.let {
            return it.toInt()
        } ?: 0

    }

    /**
     * Synchronized on DateUtils, so concurrent first calls create only one ActivityStack, which
     * starts with an empty list.
     */
    @Synchronized
    fun getListStore(): ActivityStack? {
        if (ActivityStack.instance == null) {
            val store = ActivityStack()
            store.activities = ArrayList<Any?>()
            ActivityStack.instance = store
        }
        return ActivityStack.instance
    }

}
