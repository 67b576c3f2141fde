/*
 * Handles the cancel and confirm buttons of a DateRangeDialog. Cancel runs the optional cancel
 * action, confirm passes start, end and the next day to onConfirm; both then dismiss.
 */
package app.datepicker

import android.view.View
import app.common.DateFormat2
import app.common.DateUtils
import com.bumptech.glide.formatTwoDigits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DialogButtonAction(
    private val dialog: DateRangeDialog,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {

        when (kind) {
            0 -> {
                dialog.onCancel?.invoke()
                dialog.dismiss()
            }

            else -> {
                val endDate = dialog.binding.primarySpinner.text
                val startDate = dialog.binding.secondarySpinner.text

                val sDateFormat = DateFormat2.YYYY_MM_DD
                val formatter = SimpleDateFormat(sDateFormat.value, Locale.TAIWAN)
                // The parsed Date is discarded; the end date is read back from formatter.calendar,
                // which parse fills.
                formatter.parse(endDate)
                // Adding a day rolls over months and years, e.g. 2024/12/31 becomes 2025/01/01.
                formatter.calendar.add(Calendar.DAY_OF_MONTH, 1)

                val calendar = formatter.calendar
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val dayAfterEnd = "${year}/${month.formatTwoDigits()}/${day.formatTwoDigits()}"

                val nextDateFormat = DateFormat2.YYYY_MM_DD_HH_MM_SS
                // The day after the end is passed in a date-time format, giving an exclusive upper
                // bound.
                val nextDateString = DateUtils.convertDate(dayAfterEnd, sDateFormat, nextDateFormat)

                dialog.onConfirm.invoke(startDate, endDate, nextDateString)
                dialog.dismiss()
            }
        }
    }
}
