package leave.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.businesshours.Period
import app.businesshours.WeekDay
import app.codec.FormListBase
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.PXPItemSwitch
import com.obbezo.merchant.core.ui.PXPPeriodPicker

/**
 * Holds one picker per period of a week day and reports every change by the picker's view id.
 */
class PeriodListItem(
    val callback: WeekDay,
    @get:JvmName("containerView")
    val container: ViewGroup,
    val actionButton: Button,
    val itemSwitch: PXPItemSwitch,
    private val context: Context,
    private val onPickerAdded: (String, (String) -> Unit) -> Unit, // (full-day label, onPicked): opens the time picker
    private val onPickerAddedEmpty: (WeekDay, Int) -> Unit, // (weekDay, id)
    private val onPeriodChanged: (WeekDay, Int, String, Boolean) -> Unit, // (weekDay, id, time, isOpenTime)
    val onPickerRemoved: (WeekDay, Int) -> Unit, // (weekDay, id)
    private val onPickerCleared: (WeekDay, Int) -> Unit, // (weekDay, id)
    val onRemove: (WeekDay) -> Unit, // (weekDay)
): LeaveItemBase(container, itemSwitch) {
    /**
     * Text shown for a full-day period.
     */
    val fullDayLabel: String by lazy { context.getString(R.string.full_day) }

    override fun getContainer(): ViewGroup = container

    // Members read by the merged time-picked callback (ActionAdapter case 2): the full-day label
    // clears the picker, any other time sets it.
    fun selectedTime(): String = fullDayLabel
    val temporaryLeave: WeekDay get() = callback
    fun onClearTime(day: WeekDay, id: Int) = onPickerCleared(day, id)
    fun onSetTime(day: WeekDay, id: Int, time: String, isOpen: Boolean) = onPeriodChanged(day, id, time, isOpen)

    override fun onSwitchChanged(isChecked: Boolean) {
        val itemLayout = getContainer()
        // A picker is added only when the list is empty, so turning the switch on again does not
        // add another.
        if (isChecked && FormListBase.fieldsOf(itemLayout).isEmpty()) {
            addPicker(8)
        } else if (!isChecked) {
            // Switching off drops every picker and reports the whole day as removed.
            itemLayout.removeAllViews()
            onRemove.invoke(callback)
        }
    }

    /**
     * @param period null -> empty picker, or a full-day one if [fullDay]
     */
    fun addPicker(marginTop: Int, period: Period? = null, fullDay: Boolean = false) {
        // "All day" clears the period; any other pick sets its time.
        val onTimePicked = { hhmm: String, isOpen: Boolean, id: Int ->
            androidx.navigation.serialization.ActionAdapter(this, 2)(hhmm, isOpen, id)
            Unit
        }

        val newPicker = PXPPeriodPicker(context).let {
            // A generated id keeps pickers apart, since every listener call is keyed by it.
            it.id = View.generateViewId()
            it.setPadding(0, it.context.dpToPx(marginTop).toInt(), 0, 0)
            // Builds the callback for the time picked in the open (true) or close (false) field.
            val timePickedCallback = { isOpen: Boolean ->
                PeriodPickedCallback(it, isOpen, onTimePicked)
            }
            // Each click opens the time picker with a new callback bound to this picker.
            it.openTimeClickAction = { onPickerAdded(fullDayLabel, timePickedCallback(true)) }
            it.closeTimeClickAction = { onPickerAdded(fullDayLabel, timePickedCallback(false)) }
            getContainer().addView(it)
            it
        }
        when (period) {
            null -> when (fullDay) {
                // The cleared state is reported before the full-day label is shown.
                true -> {
                    onPickerCleared.invoke(callback, newPicker.id)
                    newPicker.setTime(fullDayLabel, true)
                }
                false -> onPickerAddedEmpty.invoke(callback, newPicker.id)
            }
            else -> {
                period.run {
                    val open = formatTimeRange(this.open)
                    val close = formatTimeRange(this.close)
                    // Listeners get the raw "0830" form while the picker shows "08:30"; open is
                    // reported before close.
                    onPeriodChanged.invoke(callback, newPicker.id, this.open, true)
                    onPeriodChanged.invoke(callback, newPicker.id, this.close, false)
                    newPicker.setOpenTime(open)
                    newPicker.setCloseTime(close)
                }
            }
        }
        // The listener is told first, while the view is still in the layout.
        newPicker.deleteIconClickAction = {
            onPickerRemoved.invoke(callback, newPicker.id)
            getContainer().removeView(newPicker)
        }
    }

    /**
     * Shows the action button only when there is exactly one period, it has both times set and is not full day.
     */
    fun updateVisibility(periods: List<Period>) {
        // Examples: one period 0900-1700 shows the button; no periods, two periods, or one with an
        // empty or full-day time hides it.
        val action = when (periods.size) {
            0 -> false
            1 -> {
                periods.none { it.open == fullDayLabel || it.close == fullDayLabel || it.open.isEmpty() || it.close.isEmpty() }
            }
            else -> false
        }
        actionButton.visibility = if (action) View.VISIBLE else View.GONE
    }
}
