/*
 * Routes a click to one of the period picker's optional handlers. Action 0 calls
 * openTimeClickAction and 1 calls closeTimeClickAction. Every other value calls
 * deleteIconClickAction. A handler that is null makes the click do nothing.
 */
package app.datepicker

import android.view.View
import com.obbezo.merchant.core.ui.PXPPeriodPicker

class PeriodPickerClickAction(
    @JvmField val picker: PXPPeriodPicker,
    @JvmField val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val openHandler = picker.openTimeClickAction
                if (openHandler != null) {
                    openHandler.invoke()
                }
            }
            1 -> {
                val closeHandler = picker.closeTimeClickAction
                if (closeHandler != null) {
                    closeHandler.invoke()
                }
            }
            else -> {
                val deleteHandler = picker.deleteIconClickAction
                if (deleteHandler != null) {
                    deleteHandler.invoke()
                }
            }
        }
    }
}
