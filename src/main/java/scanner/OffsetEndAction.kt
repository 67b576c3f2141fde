package scanner

import android.view.View
import com.obbezo.merchant.core.view.scanner.BaseScannerFragment

/**
 * Ends one offset move of BaseScannerFragment.animateOffset: the view goes back to where the move
 * started (x, y) over the same 1000 ms, then the move starts again, so the view swings to and fro.
 */
class OffsetEndAction(
    private val view: View,
    private val x: Float,
    private val y: Float,
    private val fragment: BaseScannerFragment<*>,
    private val moveX: Int,
    private val moveY: Int,
) : Runnable {
    override fun run() {
        view.animate().translationX(x).translationY(y).setDuration(1000L)
            .withEndAction { fragment.animateOffset(moveX, view, moveY) }
    }
}
