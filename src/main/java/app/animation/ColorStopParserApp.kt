/*
 * Moves a StrokeEditTextLengthCheckLayout sideways in short linear steps, and hands the end of
 * each step to a StrokeShakeRunnable that holds this parser.
 */
package app.animation

import android.view.animation.LinearInterpolator
import animation.StrokeShakeRunnable
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout

/**
 * Drives the shake of a StrokeEditTextLengthCheckLayout; stopCount counts the slides done.
 */
class ColorStopParser @JvmOverloads constructor(
   @JvmField var stopCount: Int = 0
) {
   fun slideLayout(layout: StrokeEditTextLengthCheckLayout, hide: Boolean) {
      layout.animate().apply {
         startDelay = 0
         duration = if (hide) 7 else 15
         interpolator = LinearInterpolator()
         // When hide is true the layout returns to its resting x in 7 ms; otherwise it moves 3 dp
         // left in 15 ms.
         translationX(if (hide) 0f else -layout.context.dpToPx(3).toFloat())
         withEndAction(StrokeShakeRunnable(this@ColorStopParser, layout, 0))
      }
   }
}
