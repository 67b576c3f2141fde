/*
 * Routes a click on a PXPTemporaryLeaveEditor to its date action for kind 0, or its remove action
 * otherwise.
 */
package app.datepicker

import android.view.View
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor

class EditorClickAction(
    private val target: PXPTemporaryLeaveEditor,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {

        when (kind) {
            0 -> target.dateClickAction?.invoke()
            else -> target.removeAction?.invoke()
        }
    }
}
