/*
 * Tracks whether an activity has resumed since the app last left the foreground. A resume cancels
 * any pending reset and sets hasResumed. A pause posts TaskRunner kind 0 to the main looper, which
 * clears the flag five seconds later. init builds a tracker, stores it in instance and registers
 * it for the application's activity callbacks.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var hasResumed = false
    @JvmField val resetRunnable = TaskRunner(this, 0)

    companion object {
        @JvmField var instance: ForegroundTracker? = null

        fun init(application: Application) {
            val tracker = ForegroundTracker()
            instance = tracker
            application.registerActivityLifecycleCallbacks(tracker)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        handler.removeCallbacks(resetRunnable)

        if (!hasResumed) {
            hasResumed = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // A resume within 5000 ms removes this runnable, so switching between activities never
        // clears the flag.
        handler.postDelayed(resetRunnable, 5_000)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }
}
