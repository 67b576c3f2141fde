package app.animation

import android.view.View

/**
 * Fades a view in; given a [confirmAction], fades it out instead and runs the action at the end.
 */
class ViewTransitionHelper {

    fun animate(target: View, confirmAction: Runnable? = null) {
        if (confirmAction == null) {
            target.alpha = 0f
            target.animate().alpha(1f).setDuration(DURATION)
        } else {
            target.animate().alpha(0f).setDuration(DURATION).withEndAction(confirmAction)
        }
    }

    private companion object {
        const val DURATION = 200L
    }
}
