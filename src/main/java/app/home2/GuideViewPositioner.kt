/*
 * Places the guide view's focus frame and headline from the menu positions and sizes in the
 * activity's shared view model, then hooks up a visibility listener. Type 0 uses the second entry
 * of each map and chains listener type 1; any other type uses the first entry and chains listener
 * type 0. Which entry counts as first or second follows the maps' iteration order.
 */
package app.home2

import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.home.HomeActivity

class GuideViewPositioner(
    val activity: HomeActivity,
    val guideView: PXPGuideView,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // 使用第二个菜单项的位置和尺寸摆放焦点框
                activity.sharedViewModel.points.value?.values?.let { points ->
                    points.toList().getOrNull(1)?.let { point ->
                        guideView.moveFocusFrame(point.x, point.y, 0)
                    }
                }
                // Sizes are read separately from points, so a missing size still leaves the frame
                // moved, and the visibility listener below is set even when either map is null or
                // too short.
                activity.sharedViewModel.sizes.value?.values?.let { sizes ->
                    sizes.toList().getOrNull(1)?.let { size ->
                        guideView.resizeFocusFrame(size.width, size.height, 0)
                        // With dpToPx(4) giving 8, a size height of 120 puts the headline's second
                        // argument at 112.
                        val left = guideView.context.dpToPx(24).toInt()
                        guideView.positionHeadline(
                            left,
                            size.height - guideView.context.dpToPx(4).toInt(),
                            0
                        )
                    }
                }
                guideView.setGuildViewIsVisible(GuideVisibilityListener(activity, 1))
            }
            else -> {
                // 使用第一个菜单项的位置和尺寸摆放焦点框
                activity.sharedViewModel.points.value?.values?.let { points ->
                    points.toList().getOrNull(0)?.let { point ->
                        guideView.moveFocusFrame(point.x, point.y, 0)
                    }
                }
                activity.sharedViewModel.sizes.value?.values?.let { sizes ->
                    sizes.toList().getOrNull(0)?.let { size ->
                        guideView.resizeFocusFrame(size.width, size.height, 0)
                        val someDistance = guideView.context.dpToPx(44).toInt()
                        // Integer division comes first: with dpToPx(4) giving 8, a height of 101
                        // becomes 50 - 8 = 42.
                        guideView.positionHeadline(
                            0,
                            size.height.div(2).minus(guideView.context.dpToPx(4).toInt()),
                            someDistance
                        )
                    }
                }
                guideView.setGuildViewIsVisible(GuideVisibilityListener(activity, 0))
            }
        }
    }
}
