/*
 * Handles a time picked for a temporary-leave editor: shows it with the stored flag, then reports
 * the editor id, the time without colons ("09:30" becomes "0930") and that flag.
 */
package leave.ui

import com.obbezo.merchant.core.ui.PXPPeriodPicker
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor

class EditorPickedCallback(
    private val picker: PXPPeriodPicker,
    private val fullDay: Boolean,
    private val onPicked: (Int, String, Boolean) -> Unit, // (viewId, hhmm, isOpen)
    private val editor: PXPTemporaryLeaveEditor,
): (String) -> Unit {
    override fun invoke(time: String) {
        picker.setTime(time, fullDay)
        onPicked.invoke(editor.id, time.replace(":", ""), fullDay)
    }
}
