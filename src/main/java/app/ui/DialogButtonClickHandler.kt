/*
 * Click handler for ActionDialog's buttons: index 0 runs negativeCallback and cancels, any other
 * index runs positiveCallback and dismisses; a null callback still closes.
 */
package app.ui

import android.view.View

class DialogButtonClickHandler(
    private val dialog: ActionDialog,
    private val actionIndex: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (actionIndex) {
            0 -> {
                dialog.negativeCallback?.invoke()
                dialog.cancel()
            }

            else -> {
                dialog.positiveCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
