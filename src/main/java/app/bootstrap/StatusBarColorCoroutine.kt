/*
 * Parses tokenJson as a color string, stores it as the activity's status bar color, refreshes the
 * toolbar for the current statusBarStyle, and paints the web page toolbar with the same color.
 */
package app.bootstrap

import android.graphics.Color
import app.databinding.WebPageBindingBase
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.BaseWebApplicationFragment

suspend fun StatusBarColorCoroutine(tokenJson: String, fragment: BaseWebApplicationFragment) {
    // Color.parseColor throws IllegalArgumentException for an unrecognized string, and it does so
    // before any state is changed.
    val color = Color.parseColor(tokenJson)
    // When the fragment is detached, only the toolbar background is set.
    if (fragment.getActivity() != null) {
        val activity = fragment.getActivity() as BaseActivity<*>
        activity.statusBarColor = color
        activity.updateToolbarColor(activity.statusBarStyle)
    }
    (fragment.binding as WebPageBindingBase).toolbar.setBackgroundColor(color)
}
