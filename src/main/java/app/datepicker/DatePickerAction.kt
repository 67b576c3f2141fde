/*
 * Opens a date picker dialog for one end of the host's date range and hands the chosen date to a
 * DatePickedListener tagged with the same index. Action 0 edits the start: any day from six months
 * before today up to today. Other actions edit the end: from the date shown in secondarySpinner up
 * to one month after it, or today if that comes first. When host.useDayCutoff is set, times before
 * 04:00 count as the previous day for every "today" used here.
 */
package app.datepicker

import com.obbezo.merchant.R
import android.app.DatePickerDialog
import app.common.DateFormat2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerAction(
    @JvmField val host: DateRangeDialog,
    @JvmField val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Calendar field 2 is MONTH, 5 is DAY_OF_MONTH and 11 is HOUR_OF_DAY; e.g. with
                // the cutoff at 02:30 on the 10th, the reference day becomes the 9th and the
                // minimum is six months before the 9th.
                val minMillis = if (!host.useDayCutoff) {
                    val cal = Calendar.getInstance()
                    cal.add(2, -6)
                    cal.getTime().getTime()
                } else {
                    val cal = Calendar.getInstance()
                    if (cal.get(11) < 4) {
                        cal.add(5, -1)
                    }
                    cal.add(2, -6)
                    cal.getTime().getTime()
                }
                val maxMillis = if (!host.useDayCutoff) {
                    Calendar.getInstance().getTime().getTime()
                } else {
                    val cal = Calendar.getInstance()
                    if (cal.get(11) < 4) {
                        cal.add(5, -1)
                    }
                    cal.getTime().getTime()
                }
                val dialog = DatePickerDialog(host.getContext(), R.style.frag_reports_date_picker_theme)
                dialog.getDatePicker().setMinDate(minMillis)
                dialog.getDatePicker().setMaxDate(maxMillis)
                // The host keeps months 1-based while DatePicker counts from 0, hence the minus
                // one.
                dialog.getDatePicker().updateDate(
                    host.startYear,
                    host.startMonth - 1,
                    host.startDay
                )
                dialog.setOnDateSetListener(DatePickedListener(host, 0))
                dialog.show()
            }
            else -> {
                val startText = host.binding.secondarySpinner.text
                val startFmt = SimpleDateFormat(DateFormat2.YYYY_MM_DD.getValue(), Locale.TAIWAN)
                // The returned Date is not kept; the formatter's own calendar holds the parsed
                // date and is read on the next line as the end picker's lower bound.
                startFmt.parse(startText)
                val endMillis = startFmt.getCalendar().getTime().getTime()

                val baseEndText = host.binding.secondarySpinner.text
                val endFmt = SimpleDateFormat(DateFormat2.YYYY_MM_DD.getValue(), Locale.TAIWAN)
                endFmt.parse(baseEndText)
                // Adds one month to the parsed date, e.g. the 15th becomes the 15th of the
                // following month, giving the end's upper limit before the today cap.
                endFmt.getCalendar().add(2, 1)
                val endTime = endFmt.getCalendar().getTime()
                val maxDate: Date
                if (!host.useDayCutoff) {
                    maxDate = Calendar.getInstance().getTime()
                } else {
                    val cal = Calendar.getInstance()
                    if (cal.get(11) < 4) {
                        cal.add(5, -1)
                    }
                    maxDate = cal.getTime()
                }
                // Takes the earlier of the two limits, so the end date can never pass today, even
                // when the one-month limit lies in the future.
                val finalMax = if (endTime.compareTo(maxDate) >= 0) maxDate else endTime
                val maxMillis = finalMax.getTime()
                val dialog = DatePickerDialog(host.getContext(), R.style.frag_reports_date_picker_theme)
                dialog.getDatePicker().setMinDate(endMillis)
                dialog.getDatePicker().setMaxDate(maxMillis)
                dialog.getDatePicker().updateDate(
                    host.endYear,
                    host.endMonth - 1,
                    host.endDay
                )
                dialog.setOnDateSetListener(DatePickedListener(host, 1))
                dialog.show()
            }
        }
    }
}
