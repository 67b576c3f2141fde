package guide

import androidx.core.view.doOnNextLayout
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.order.OrderActivity

/**
 * Places the focus frames of the order guide on the views the order list registered with the
 * activity's view model, in registration order: type 0 frames the first one (the date filter),
 * any other type frames each of the following ones (the tabs), one step each.
 */
class GuideStarter(
    private val activity: OrderActivity,
    private val guideView: PXPGuideView,
    private val type: Int,
) : Runnable {
    override fun run() {
        val points = activity.orderViewModel.points.value?.values?.toList() ?: return
        val sizes = activity.orderViewModel.sizes.value?.values?.toList() ?: return
        val entries = if (type == 0) listOf(0) else (1 until points.size).toList()
        // Sized first: each frame's margin is counted from where the laid-out steps put it. After
        // that layout the frames are moved; moveFocusFrame only edits the margins, and resizing
        // again hands the frames their layout params so the new margins are laid out.
        entries.forEachIndexed { step, index ->
            sizes.getOrNull(index)?.let { guideView.resizeFocusFrame(it.width, it.height, step) }
        }
        // The caption goes under the step's first frame (the frame is 20 dp wider on each side),
        // as on Home, not over the page's header.
        entries.firstOrNull()?.let(sizes::getOrNull)?.let {
            guideView.positionHeadline(guideView.context.dpToPx(24).toInt(), it.height + guideView.context.dpToPx(48).toInt(), 0)
        }
        guideView.doOnNextLayout {
            entries.forEachIndexed { step, index ->
                points.getOrNull(index)?.let { guideView.moveFocusFrame(it.x, it.y, step) }
                sizes.getOrNull(index)?.let { guideView.resizeFocusFrame(it.width, it.height, step) }
            }
        }
    }
}
