package app.bootstrap

import android.view.ViewGroup
import app.common.AnalyticsHelper
import app.common.StatusBarTinter
import app.datepicker.AnimatedDialog
import app.device.SystemServiceFactory
import com.obbezo.merchant.core.BaseActivity

/**
 * Shared factory for the activity's deferred work; [kind] selects what it does:
 * 0 removes the overlay view from the window, 1 to 3 create the activity's helpers.
 */
fun ActivityInitializer(activity: BaseActivity<*>, kind: Int): () -> Any {
    // The work runs on each invocation, so kinds 1 to 3 build a new instance every call.
    return {
        when (kind) {
            0 -> {
                // Clearing the field after removal makes later runs a no-op.
                if (activity.overlayView != null) {
                    val decorView = activity.window.decorView
                    (decorView as ViewGroup).removeView(activity.overlayView)
                    activity.overlayView = null
                }
                Unit
            }
            1 -> StatusBarTinter(activity)
            2 -> AnalyticsHelper(SystemServiceFactory(activity))
            else -> AnimatedDialog(activity)
        }
    }
}
