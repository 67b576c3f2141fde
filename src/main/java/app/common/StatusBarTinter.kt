package app.common

import android.app.Activity
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

class StatusBarTinter(
    @JvmField val activity: Activity) {

    fun applyStatusBarColor(@ColorInt color: Int) {
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(color, hsl)
        // A lightness below 0.5 counts as dark. Black (0) is dark and white (1) is light, and
        // mid-grey 0x808080 (about 0.502) counts as light, so it gets dark icons.
        val isDarkColor = hsl[2] < .5f

        val window = activity.window
        val decorView = window.decorView
        decorView.apply {
            var currentSystemUIVisibility = systemUiVisibility
            // return@apply only skips the write to systemUiVisibility; the window changes below
            // still run.
            currentSystemUIVisibility = if (isDarkColor) {
                // Dark background: clear the light status bar flag if it is set
                if (currentSystemUIVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                    currentSystemUIVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    // Nothing to do - light flag is already absent
                    return@apply
                }
            } else {
                // Light background: set the light status bar flag if it is missing
                if (currentSystemUIVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0) {
                    currentSystemUIVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Nothing to do - light flag is already set
                    return@apply
                }
            }

            systemUiVisibility = currentSystemUIVisibility
        }

        // Build and apply changes!
        window.apply {
            // setStatusBarColor has no effect unless this flag is set, so the flag is added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(color)
        }
    }
}
