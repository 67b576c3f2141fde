/*
 * Shows a non-cancelable dialog of three number wheels for year, month and day, starting on the
 * current date with the year wheel covering twenty years back to the current one. onCreateView
 * wires the wheels, then narrows their ranges to the span between startDate and endDate, kept as
 * startYear/startMonth/startDay and endYear/endMonth/endDay. Each wheel change calls updateLimits
 * to reclamp the month and day bounds for the chosen year and month. Year or month changes then
 * call updateDays to fit the day maximum to that month's length. The one calendar is reused as
 * scratch throughout, so its fields hold whichever date was last set.
 */
package com.obbezo.merchant.core.ui

import com.obbezo.merchant.R
import androidx.databinding.DataBindingUtil
import app.common.DateFormat2
import app.common.DateUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.setOnSingleClickListener
import app.databinding.TimePickerBinding
import java.util.Calendar
import java.util.Date

class PXPDatePicker : DialogFragment() {

    lateinit var monthPicker: NumberPicker
    private lateinit var dayPicker: NumberPicker
    lateinit var yearPicker: NumberPicker
    private lateinit var binding : TimePickerBinding
    private var startYear = 0
    private var startMonth = 0  //start months range starts from 1-12
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0
    /**
     * Scratch calendar shared by onCreateView, updateDays and updateLimits; it moves to startDate,
     * then endDate, then each selected year and month, so what it returns depends on call order.
     */
    private val calendar = Calendar.getInstance()
    private val emptyText = ""
    /**
     * Years before the current one that the year wheel offers before the start and end bounds
     * narrow it.
     */
    private val yearRange = 20
    /**
     * Both bounds are read from calendar when the fragment is created, so they hold the same
     * instant.
     */
    private val startDate : Date = calendar.time
    val endDate : Date = calendar.time

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<TimePickerBinding>(inflater, R.layout.pxp_layout_date_picker, null, false)

        binding.apply {
            textThird.text = emptyText
            textFourth.text = getString(R.string.date_picker_day)
        }
        // The binding's generic wheels are reused: the second, minute and hour pickers serve as
        // year, month and day.
        yearPicker = binding.pickerSecond
        monthPicker = binding.pickerMinute
        dayPicker = binding.pickerHour
        // Returning true consumes every touch on the dialog root so it never passes through to
        // views behind it.
        binding.root.setOnTouchListener{_,_ -> true}

        yearPicker.setOnValueChangedListener { _, _, newYear ->
            updateLimits()
            updateDays(newYear, monthPicker.value)
        }

        monthPicker.setOnValueChangedListener { _, _, newMonth ->
            updateLimits()
            updateDays(yearPicker.value, newMonth)
        }

        dayPicker.setOnValueChangedListener{_,_,_ -> updateLimits()}

        // Both buttons only dismiss; no selected value is delivered from here.
        binding.tvBtnCancel.setOnSingleClickListener() {dismiss()}
        binding.tvBtnOk.setOnSingleClickListener() {dismiss()}

        // Blocking descendant focus stops the wheel's inner text field from taking focus and
        // opening the keyboard.
        yearPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        monthPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        dayPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        yearPicker.wrapSelectorWheel = true
        monthPicker.wrapSelectorWheel = true
        dayPicker.wrapSelectorWheel = true

        this.isCancelable = false

        monthPicker.minValue = 1
        monthPicker.maxValue = 12

        val currentYear = calendar.get(Calendar.YEAR)
        yearPicker.minValue = currentYear - yearRange
        yearPicker.maxValue = currentYear

        dayPicker.minValue = 1
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        yearPicker.value = currentYear
        monthPicker.value = calendar.get(Calendar.MONTH) + 1  //monthMin value is 1
        dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)

        // Date range set
        calendar.timeInMillis = startDate.time
        // The calendar now holds startDate, and its month and day feed both the same-year clamp
        // below and startMonth/startDay.
        startYear = calendar.get(Calendar.YEAR)

        // When both bounds share a year, the year wheel pins to it and months run from the start
        // month to endDate's month, e.g. 3 to 7; if those months match too, days run from start
        // day to end day.
        if (DateUtils.formatDate(startDate, DateFormat2.YYYY) == DateUtils.formatDate(endDate, DateFormat2.YYYY)) {
            yearPicker.minValue = startYear
            yearPicker.maxValue = startYear

            monthPicker.minValue = calendar.get(Calendar.MONTH) + 1
            monthPicker.maxValue = DateUtils.formatDate(endDate, DateFormat2.MM).toInt()

            if (monthPicker.minValue == monthPicker.maxValue) {
                dayPicker.minValue =DateUtils.formatDate(startDate, DateFormat2.DD).toInt()
                dayPicker.maxValue = DateUtils.formatDate(endDate, DateFormat2.DD).toInt()
            }
        }

        // These run whether or not the block above did, so the year range ends up startYear to
        // endYear and the month maximum endMonth.
        yearPicker.minValue = startYear
        startMonth = calendar.get(Calendar.MONTH) + 1 // Calendar months are 0-based, so adding 1
        startDay = calendar.get(Calendar.DAY_OF_MONTH)

        // The calendar moves to endDate and stays there until updateDays changes it.
        calendar.timeInMillis = endDate.time
        endYear = calendar.get(Calendar.YEAR)
        endMonth = calendar.get(Calendar.MONTH) + 1
        endDay = calendar.get(Calendar.DAY_OF_MONTH)

        yearPicker.maxValue = endYear
        monthPicker.maxValue = endMonth

        updateLimits()

        return binding.root
    }

    /**
     * Sets the day maximum to the actual length of the given month, with newMonth 1-based; e.g.
     * month 4 gives 30. The listeners call it after updateLimits, so this maximum replaces any the
     * limits set.
     */
    fun updateDays(newYear: Int, newMonth: Int) {
        calendar.set(Calendar.YEAR, newYear)
        calendar.set(Calendar.MONTH, newMonth - 1)

        val previousDay = dayPicker.value
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        dayPicker.maxValue = maxDays

        // Ensure the day is within the valid range for the new month/year
        if (previousDay > maxDays) {
            // A previous day beyond the new month's length resets to 1, not to the last day.
            dayPicker.value = 1
        }
    }

    /**
     * Reclamps month and day bounds against the start and end dates for the current wheel values;
     * months outside the edge months get a day minimum of 1 and keep their current maximum.
     */
    fun updateLimits() {

        // Start and end fall in the same year and that year is selected, so both month ends are
        // bounded.
        if (startYear == endYear && startYear == yearPicker.value) {
            monthPicker.minValue = startMonth
            monthPicker.maxValue = endMonth

            if (startMonth == endMonth && startMonth == monthPicker.value) {
                dayPicker.minValue = startDay
                dayPicker.maxValue = endDay
            } else if (monthPicker.value == startMonth) {
                dayPicker.minValue = startDay
            } else if (monthPicker.value == endMonth) {
                dayPicker.minValue = 1
                dayPicker.maxValue = endDay
            } else {
                dayPicker.minValue = 1
            }
        } else if (yearPicker.value == startYear){
            monthPicker.minValue = startMonth
            monthPicker.maxValue = 12
            // Uses whatever year and month the calendar last held: endDate's after creation,
            // otherwise the previous selection, since updateDays runs after this.
            dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (monthPicker.value == startMonth) {
                dayPicker.minValue = startDay
            } else {
                dayPicker.minValue = 1
            }
        } else if (yearPicker.value == endYear){
            monthPicker.minValue = 1
            monthPicker.maxValue = endMonth
            if (monthPicker.value == endMonth) {
                dayPicker.minValue = 1
                dayPicker.maxValue = endDay
            } else {
                // Any month before endMonth in the end year leaves the day bounds as they were.
                return
            }
        } else {
            monthPicker.minValue = 1
            monthPicker.maxValue = 12
        }
    }
}
