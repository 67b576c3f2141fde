package app.datepicker

import android.view.View
import com.obbezo.merchant.core.ui.PXPDatePicker

/**
 * Every action value does the same thing: dismiss the picker's dialog. If there is no dialog, the
 * click does nothing.
 */
class DialogDismissAction(
    @JvmField val picker: PXPDatePicker,
    @JvmField val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val dialog = picker.getDialog()
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            else -> {
                val dialog = picker.getDialog()
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}
