/*
 * Base for leave list items: subclasses react to their switch, and the companion turns hhmm text
 * into hh:mm.
 */
package leave.ui

import android.view.ViewGroup
import app.codec.FormListBase
import com.obbezo.merchant.core.ui.PXPItemSwitch

abstract class LeaveItemBase(
    layout: ViewGroup,
    pxpis: PXPItemSwitch,
): FormListBase() {
    abstract fun onSwitchChanged(isChecked: Boolean)

    companion object {
        // Needs at least four characters: "0930" gives "09:30".
        fun formatTimeRange(hhmm: String): String = hhmm.run {
            String.format("%s:%s", substring(0, 2), substring(2, 4))
        }
    }
}
