/*
 * Creates a window-insets listener that stores the activity's top and bottom insets and passes
 * them to its fragments through dispatchFragmentEvent. The top comes from the status bar unless it
 * is capped by topThreshold, and the bottom follows the keyboard when the keyboard is shown.
 */
package app.bootstrap

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.obbezo.merchant.core.BaseActivity

fun ActivityInsetsListener(activity: BaseActivity<*>, topThreshold: Int): OnApplyWindowInsetsListener {
    return OnApplyWindowInsetsListener { v, insets ->
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val hasIme = insets.isVisible(WindowInsetsCompat.Type.ime())
        val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val imeVisible = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

        val insetTop = imeVisible.top
        // When both the top and the bottom are zero, the stored insets stay as they were and no
        // event is dispatched.
        if (insetTop > 0 || imeVisible.bottom > 0) {
            // A top inset above the threshold is capped at it; otherwise the status bar height is used.
            val top = if (insetTop <= topThreshold) statusBars.top else topThreshold
            // With topThreshold 100, a combined top of 40 stores the status bar top, while a
            // combined top of 150 stores 100.
            activity.topInset = top
            // When the keyboard is visible, the combined system-bar-and-keyboard bottom is used;
            // otherwise only the navigation bar height is used.
            val bottom = if (hasIme) imeVisible.bottom else navBars.bottom
            activity.bottomInset = bottom
            activity.dispatchFragmentEvent(top, bottom)
        }

        // Returning CONSUMED means no insets are passed on to child views.
        WindowInsetsCompat.CONSUMED
    }
}
