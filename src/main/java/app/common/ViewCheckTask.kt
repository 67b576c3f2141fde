/*
 * Runs one view action when posted. Types 0 and 1 report a blank view to Crashlytics, type 3
 * requests a new layout, and type 2 and any other value ask for the soft keyboard.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Deferred view action; [type] selects which one runs.
 */
class ViewCheckTask(
    private val view: View,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // A zero-sized or hidden view is recorded as a non-fatal exception. The label has
                // no dot and no Kt suffix, so the message reads "White screen detected in
                // LauncherActivity".
                if (view.width == 0 || view.height == 0 || !view.isShown) {
                    CrashLogger.logException(
                        IllegalStateException("White screen detected in " + "LauncherActivity".substringAfterLast('.').removeSuffix("Kt"))
                    )
                }
            }
            1 -> {
                if (view.width == 0 || view.height == 0 || !view.isShown) {
                    CrashLogger.logException(
                        IllegalStateException("White screen detected in " + "HomeFragment".substringAfterLast('.').removeSuffix("Kt"))
                    )
                }
            }
            2 -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            3 -> {
                view.requestLayout()
            }
            else -> {
                // Unlike type 2, this path looks up the service by class and skips the call if the
                // service is unavailable.
                ContextCompat
                    .getSystemService(view.context, InputMethodManager::class.java)
                    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * The extra argument is ignored and only view and type are kept.
     */
    constructor(view: View, type: Int, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(view, type)
}
