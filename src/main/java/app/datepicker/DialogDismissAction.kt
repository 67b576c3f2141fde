package app.datepicker

import android.app.Dialog
import android.view.View
import com.obbezo.merchant.core.ui.PXPDatePicker
import com.obbezo.merchant.core.ui.TouchToScaleImageView
import com.obbezo.merchant.core.ui.TouchToScaleTextView

/**
 * Kinds 0 and 1 are clicks that dismiss the picker's dialog (nothing happens without a dialog);
 * kind 6 dismisses a dialog at the end of its closing animation; kinds 7 and 8 end the enlarge
 * animation of a key, shrinking it back when it was released meanwhile.
 */
class DialogDismissAction(
    @JvmField val picker: Any,
    @JvmField val action: Int
) : (View) -> Unit, Runnable {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val dialog = (picker as PXPDatePicker).getDialog()
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            else -> {
                val dialog = (picker as PXPDatePicker).getDialog()
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun run() {
        when (action) {
            6 -> (picker as Dialog).dismiss()
            7 -> with(picker as TouchToScaleImageView) { if (scaleState == 1) setScaleState(1) }
            else -> with(picker as TouchToScaleTextView) { if (scaleState == 1) setScaleState(1) }
        }
    }
}
