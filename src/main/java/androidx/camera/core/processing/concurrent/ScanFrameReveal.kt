package androidx.camera.core.processing.concurrent

import android.view.View
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

/**
 * The app's case of a merged lambda. Kind 1, posted once the scanner view is up: the black cover
 * over the preview goes away and the four scan-frame corners start swinging out and back
 * diagonally (BaseScannerFragment.animateOffset), each away from the frame's centre.
 */
class ScanFrameReveal(
    private val cover: View,
    private val fragment: PaymentScannerFragment,
    private val leftTop: View,
    private val rightTop: View,
    private val rightBottom: View,
    private val leftBottom: View,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                cover.visibility = View.GONE
                val move = cover.context.dpToPx(8).toInt()
                fragment.animateOffset(-move, leftTop, -move)
                fragment.animateOffset(move, rightTop, -move)
                fragment.animateOffset(move, rightBottom, move)
                fragment.animateOffset(-move, leftBottom, move)
            }
        }
    }
}
