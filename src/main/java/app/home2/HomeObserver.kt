package app.home2

import app.tasks2.TaskRunnable
import com.obbezo.merchant.home.HomeActivity

/**
 * Observers of HomeActivity. Kind 2 receives whether the home guide was shown before; when it was
 * not, the guide is put up over the home screen.
 */
class HomeObserver(val activity: HomeActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> if (value == false) {
                val vGuild = activity.binding.contentFrame
                vGuild.post(TaskRunnable(24, activity, vGuild))
            }
        }
    }
}
