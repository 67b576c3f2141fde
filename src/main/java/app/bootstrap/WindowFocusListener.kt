/*
 * Creates a listener that removes the activity's overlay view from the decor view once the window
 * gains focus. Clearing the field afterwards makes later focus changes do nothing, as in the kind
 * 0 branch of ActivityInitializer.
 */
package app.bootstrap

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.obbezo.merchant.core.BaseActivity

fun WindowFocusListener(activity: BaseActivity<*>): ViewTreeObserver.OnWindowFocusChangeListener {
    return ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (hasFocus) {
            if (activity.overlayView != null) {
                val decorView = activity.window.decorView
                (decorView as ViewGroup).removeView(activity.overlayView)
                activity.overlayView = null
            }
        }
    }
}
