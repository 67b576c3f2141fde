/*
 * Handles a time picked for a period picker: shows it with the flag, then reports the colon-free
 * time, the flag and the picker's id.
 */
package leave.ui

import com.obbezo.merchant.core.ui.PXPPeriodPicker

class PeriodPickedCallback(
    private val picker: PXPPeriodPicker,
    private val fullDay: Boolean,
    private val onPicked: (String, Boolean, Int) -> Unit, // (hhmm, isOpen, id)
): (String) -> Unit {
    override fun invoke(time: String) {
        picker.setTime(time, fullDay)
        onPicked.invoke(time.replace(":", ""), fullDay, picker.id)
    }
}
