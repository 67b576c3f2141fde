package app.ui

import android.app.Activity

/**
 * A merged dialog-button action; [kind] picks what it does. Only the app's kind in use is here:
 * 28 closes the launcher after the startup-failed dialog (the user starts the app again).
 */
class ViewFinder(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> (owner as Activity).finish()
        }
    }
}
