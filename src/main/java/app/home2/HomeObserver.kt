package app.home2

import androidx.core.view.children
import app.tasks2.TaskRunnable
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.home.HomeActivity

/**
 * Observers of HomeActivity. Kind 2 receives the shared view model's loading flag, which turns
 * false once the home tab has measured the guide's targets for a guide not shown before; the guide
 * is then put up over the home screen, unless one is up already.
 */
class HomeObserver(val activity: HomeActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> if (value == false && activity.binding.contentFrame.children.none { it is PXPGuideView }) {
                val vGuild = activity.binding.contentFrame
                vGuild.post(TaskRunnable(24, activity, vGuild))
            }
        }
    }
}
