/*
 * Runs one step of a shake driven by the counter info.stopCount, which all chained instances
 * share. Branch 0 moves the layout 3 dp right over 15 ms and schedules a branch-1 instance as the
 * end action. Branch 1 calls info.slideLayout and passes finished as true only when the count is
 * exactly 3.
 */
package animation

import android.view.animation.LinearInterpolator
import app.animation.ColorStopParser
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout

class StrokeShakeRunnable(
    private val info: ColorStopParser,
    private val strokeTxtLayout: StrokeEditTextLengthCheckLayout,
    private val branch: Int
): Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                if (info.stopCount <= 3) {
                    strokeTxtLayout.animate()
                        .setStartDelay(0)
                        .setDuration(15)
                        .setInterpolator(LinearInterpolator())
                        .translationX(strokeTxtLayout.context.dpToPx(3).toFloat())
                        .withEndAction(StrokeShakeRunnable(info, strokeTxtLayout,1))
                }
            }
            else -> {
                if (info.stopCount <= 3) {
                    val isFinished = info.stopCount == 3
                    info.slideLayout(strokeTxtLayout, isFinished)
                }
                // The count goes up even when it is already past 3, so after that both branches do
                // nothing.
                info.stopCount++
            }
        }
    }
}
