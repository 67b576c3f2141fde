package app.common

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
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
        // Fresh formatters are made on each call because SimpleDateFormat is not thread-safe.
        val sdfSrc = SimpleDateFormat(oldFormat.value, localeTaiwan)
        val sdfDest = SimpleDateFormat(newFormat.value, localeTaiwan)
        // Input that does not match the old format throws ParseException rather than yielding
        // null.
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
        val requestManager = com.bumptech.glide.b.c(mImageView.context)
        val strategy = a0.r_2.b
        val request = com.bumptech.glide.o_2(requestManager.l, requestManager, Drawable::class.java, requestManager.m)
            .x(srcBitmap)
            .a(q0.f().e(strategy) as q0.f)
        request.e(strategy)
        request.n()
        request.y(j0.b().apply {
            l = n0.m_2(15)
        })
        request.v(mImageView)
    }

    /**
     * generate bitmap from a bit matrix
     */
    fun toBitmap(matrix: p7.b): Bitmap {
        val height: Int = matrix.l
        val width: Int = matrix.m
        val bmp = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888)
        for (x in 0 until height) {
            for (y in 0 until width) {
                // Set cells become black pixels, and clear cells become transparent.
                bmp.setPixel(x, y, if (matrix.a(x, y)) Color.BLACK else Color.TRANSPARENT)
            }
        }
        return bmp
    }

    fun parseDateAsInt(formatString: String, format: DateFormat2):Int {
        // Input is always read as YYYY_MM_DD; toInt throws NumberFormatException unless the new
        // format yields only an optional sign and digits.
        return convertDate(formatString, DateFormat2.YYYY_MM_DD, format)?.let {
            return it.toInt()
        } ?: 0

    }

    /**
     * Synchronized so concurrent first calls create only one store, which starts with an empty
     * items list.
     */
    @Synchronized
    fun getListStore(): ListStore? {
        if (ListStore.instance == null) {
            val store = ListStore()
            store.items = ArrayList()
            ListStore.instance = store
        }
        return ListStore.instance
    }

}
