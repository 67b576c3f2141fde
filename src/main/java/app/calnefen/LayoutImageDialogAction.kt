package app.calnefen

import com.obbezo.merchant.layoutimage.CalneFenActivity

/**
 * Confirm buttons of the layout image dialogs: kind 1 retries the load by restarting the screen,
 * any other kind closes it.
 */
class LayoutImageDialogAction(
    private val activity: CalneFenActivity,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            1 -> activity.recreate()
            else -> activity.finish()
        }
    }
}
