/*
 * Last step of the QR chain, called on the main thread: it casts the fragment's binding to
 * ItemSummaryBaseBinding and loads the bitmap into ivQrCode through DateUtils.loadBitmap.
 */
package app.alrario

import android.graphics.Bitmap
import app.common.DateUtils
import app.databinding.ItemSummaryBaseBinding
import com.obbezo.merchant.alrario.navigation.AlraRioFragment

/**
 * 顯示 QR Code
 */
class ShowQrCodeJob(
    private val fragment: AlraRioFragment,
    private val bitmap: Bitmap,
) {

    /**
     * 將 QR Code 圖設置到 ivQrCode
     */
    fun show() {
        val binding = fragment.binding as ItemSummaryBaseBinding
        DateUtils.loadBitmap(binding.ivQrCode, bitmap)
    }
}
