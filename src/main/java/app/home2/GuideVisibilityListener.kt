/*
 * Reacts to the guide view's visibility. Types 0 and 1 copy the flag into the shared view model's
 * isViewVisible; other types post a TaskRunnable on the content frame, and only when the view
 * becomes visible.
 */
package app.home2

import com.obbezo.merchant.home.HomeActivity
import app.tasks2.TaskRunnable

class GuideVisibilityListener(
    val activity: HomeActivity,
    val type: Int
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        when (type) {
            0, 1 -> activity.sharedViewModel.isViewVisible.value = visible
            else -> {
                // 可见时在引导视图上投递后续处理
                if (visible) {
                    val vGuild = activity.binding.contentFrame
                    vGuild.post(TaskRunnable(24, activity, vGuild))
                }
            }
        }
    }
}
