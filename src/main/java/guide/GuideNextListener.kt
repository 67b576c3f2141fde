package guide

import android.widget.FrameLayout
import com.obbezo.merchant.core.view.PXPGuideView

/**
 * The "next" of a guide step: the shown guide view leaves [frame] and [next] takes its place.
 * kind 0 is the order guide, 1 the home guide; both do the same.
 */
class GuideNextListener(
    private val frame: FrameLayout,
    private val current: PXPGuideView,
    private val next: PXPGuideView,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        frame.removeView(current)
        frame.addView(next)
    }
}
