/*
 * Handles a date chosen in a DatePickerDialog, with kind selecting the target. Kind 0 sets the
 * start date of a DateRangeDialog and pulls its end date back to a limit, kind 1 sets the end
 * date, and any other kind passes the date string to a ForwardingLambda. DatePicker months are
 * zero-based, so each branch adds one before storing or formatting.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.common.DateFormat2
import app.common.DateUtils
import app.common.ForwardingLambda
import com.bumptech.glide.formatTwoDigits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickedListener(private val owner: Any, private val kind: Int) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        when (kind) {
            0 -> {
                val dialog = owner as DateRangeDialog
                dialog.startYear = year
                dialog.startMonth = month + 1
                dialog.startDay = day

                val start = "${year}/${dialog.startMonth.formatTwoDigits()}/${day.formatTwoDigits()}"
                dialog.binding.secondarySpinner.text = start

                val startDate = dialog.binding.secondarySpinner.text

                val sDateFormat = DateFormat2.YYYY_MM_DD
                val formatter = SimpleDateFormat(sDateFormat.value, Locale.TAIWAN)
                // The parsed Date is ignored; the start date is read back from formatter.calendar,
                // which parse fills.
                formatter.parse(startDate)
                // Calendar.add clamps the day to the end of the shorter month, e.g. 2024/01/31
                // becomes 2024/02/29.
                formatter.calendar.add(Calendar.MONTH, 1)

                // Before 04:00 the latest allowed end date is the previous day
                val today = Calendar.getInstance()
                if (dialog.useDayCutoff && today.get(Calendar.HOUR_OF_DAY) < 4) {
                    today.add(Calendar.DAY_OF_MONTH, -1)
                }
                // The limit is the earlier of start plus one month and today, e.g. start
                // 2024/03/10 with today 2024/03/20 gives 2024/03/20.
                val newEndDate = if (formatter.calendar.time.time >= today.time.time) DateUtils.formatDate(today.time, DateFormat2.YYYY_MM_DD) else DateUtils.formatDate(formatter.calendar.time, DateFormat2.YYYY_MM_DD)

                val dateFormatter = SimpleDateFormat(sDateFormat.value, Locale.TAIWAN)
                val endTime = dateFormatter.parse(dialog.binding.primarySpinner.text).time
                val startTime = dateFormatter.parse(dialog.binding.secondarySpinner.text).time

                // Clamp the end date to the new limit, or reset it when it no longer follows the start date
                if (dateFormatter.parse(newEndDate).time <= endTime || startTime >= endTime) {
                    dialog.endYear = DateUtils.parseDateAsInt(newEndDate, DateFormat2.YYYY)
                    dialog.endMonth = DateUtils.parseDateAsInt(newEndDate, DateFormat2.MM)
                    dialog.endDay = DateUtils.parseDateAsInt(newEndDate, DateFormat2.DD)
                    dialog.binding.primarySpinner.text = newEndDate
                }
            }

            1 -> {
                val dialog = owner as DateRangeDialog
                dialog.endYear = year
                dialog.endMonth = month + 1
                dialog.endDay = day

                val end = "${year}/${dialog.endMonth.formatTwoDigits()}/${day.formatTwoDigits()}"
                dialog.binding.primarySpinner.text = end
            }

            else -> {
                val date = "${year}/${(month + 1).formatTwoDigits()}/${day.formatTwoDigits()}"
                (owner as ForwardingLambda)(date)
            }
        }
    }
}
