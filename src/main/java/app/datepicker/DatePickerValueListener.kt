/*
 * Refreshes a PXPDatePicker when one column changes: index 0 passes the new value as the year and
 * index 1 as the month, with the other column's current value, so the day range matches; every
 * index then reapplies the limits.
 */
package app.datepicker

import android.widget.NumberPicker
import com.obbezo.merchant.core.ui.PXPDatePicker

class DatePickerValueListener(
    @JvmField val picker: PXPDatePicker,
    @JvmField val fieldIndex: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (fieldIndex) {
            0 -> {
                picker.updateDays(newVal, picker.monthPicker.getValue())
                picker.updateLimits()
            }
            1 -> {
                picker.updateDays(picker.yearPicker.getValue(), newVal)
                picker.updateLimits()
            }
            else -> {
                picker.updateLimits()
            }
        }
    }
}
