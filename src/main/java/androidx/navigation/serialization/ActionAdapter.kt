/*
 * A three-argument function whose caseNumber, fixed at construction, picks which UI action runs
 * and what owner and the arguments are cast to. Cases 1, 2, 3 and 5 edit business hours, period or
 * leave times and an order date range; any other number launches a page load. Each case returns
 * Unit.
 */
package androidx.navigation.serialization

import androidx.lifecycle.lifecycleScope
import com.obbezo.merchant.core.BaseWebApplicationFragment
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import com.obbezo.merchant.order.navigation.OrderRecordListFragment
import app.businesshours.Period
import app.businesshours.WeekDay
import app.businesshours.TemporaryLeave
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leave.ui.PeriodListItem
import leave.ui.TemporaryLeaveItem
import app.bootstrap.LoadPageAction
import app.web.WebState

class ActionAdapter(
  val owner: Any?, val caseNumber: Int
) :
  Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseNumber) {
      1 -> {
        val day = p1 as Int
        var time = p2 as String
        val isOpen = p3 as Boolean
        val viewModel = (owner as BusinessHoursFragment).viewModel
        val businessHours = viewModel.options
        // A copy of the map is edited, so the change reaches options only through the assignment
        // below.
        val map = (businessHours.value ?: emptyMap()).toMutableMap()
        var weekDay = map[day] as TemporaryLeave?
        if (weekDay == null) {
          weekDay = TemporaryLeave("")
        }
        val period = weekDay.periods.firstOrNull() as Period?
        val newPeriod: Period
        // isOpen picks which end the new time replaces. Example: existing Period("09:00","18:00")
        // with time "08:00" gives Period("08:00","18:00") when isOpen is true and
        // Period("09:00","08:00") when false.
        if (period != null) {
          val open = if (isOpen) time else period.open
          if (isOpen) {
            time = period.close
          }
          newPeriod = Period(open, time)
        } else {
          newPeriod = Period(if (isOpen) time else "", if (isOpen) "" else time)
        }
        // Only one period is kept and allDay is cleared, so any further periods for that day are
        // dropped.
        map[day] = weekDay.copy(allDay = false, periods = mutableListOf(newPeriod))
        businessHours.value = map
        return Unit
      }

      2 -> {
        val time = p1 as String
        val isOpen = p2 as Boolean
        val index = p3 as Int
        val item = owner as PeriodListItem
        // Picking the already selected time clears it at index instead of setting it again.
        val isSelected = time == item.selectedTime()
        val leave = item.temporaryLeave
        if (isSelected) {
          item.onClearTime(leave, index)
        } else {
          item.onSetTime(leave, index, time, isOpen)
        }
        return Unit
      }

      3 -> {
        val index = p1 as Int
        val time = p2 as String
        val isOpen = p3 as Boolean
        val item = owner as TemporaryLeaveItem
        // Choosing the full-day label clears the time at index; any other label sets it.
        if (time == item.fullDayLabel) {
          item.onClearTime(index)
        } else {
          item.onSetTime(index, time, isOpen)
        }
        return Unit
      }

      5 -> {
        val startTime = p1 as String
        val endTime = p2 as String
        (owner as OrderRecordListFragment).getOrderListViewModel().setDateRange(startTime, endTime, true)
        return Unit
      }

      else -> {
        val url = p1 as String
        val mode = p2 as WebState
        val items = p3 as List<*>?
        val fragment = owner as BaseWebApplicationFragment
        // Runs on the main dispatcher in the fragment's lifecycleScope, so the load is cancelled
        // when that lifecycle is destroyed.
        fragment.lifecycleScope.launch(
          Dispatchers.Main,
          block = LoadPageAction(mode, fragment, url, items, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
      }
    }
  }
}
