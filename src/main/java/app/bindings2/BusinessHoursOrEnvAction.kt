/*
 * Handles four-argument callbacks in one of two modes. Mode 0 edits one opening or closing time of
 * a weekday in the business-hours view model, and any other mode applies an environment picked on
 * the debug screen. In mode 0, the period at the given index is changed inside the day's map, and
 * then the day value is posted again. In any other mode, the chosen name is shown in the spinner,
 * mapped to an Environment, and ServerPelvoNiaAction runs on the activity's lifecycle scope.
 */
package app.bindings2

import androidx.lifecycle.lifecycleScope
import app.businesshours.Period
import app.businesshours.PeriodMapDay
import app.businesshours.WeekDay
import app.databinding.FormBinding
import app.pelvonia.ServerPelvoNiaAction
import app.prefs.Environment
import com.obbezo.merchant.debug.DebugActivity
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import kotlinx.coroutines.launch

class BusinessHoursOrEnvAction(private val target: Any, private val mode: Int) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (mode) {
            0 -> {
                val wd = first as WeekDay
                val i = second as Int
                val s = third as String
                val isStart = fourth as Boolean
                val viewModel = (target as BusinessHoursFragment).viewModel
                val dayData = viewModel.liveDataFor(wd)
                // A day with no value yet starts from a default PeriodMapDay.
                val value = dayData.value ?: PeriodMapDay()
                val mp = value.periodsMap
                val cur = mp[i]
                if (cur != null) {
                    // Only the side chosen by isStart changes. For example, with isStart true and
                    // "09:00" over Period("08:00", "17:00"), the result is Period("09:00",
                    // "17:00").
                    mp[i] = Period(if (isStart) s else cur.open, if (isStart) cur.close else s)
                } else {
                    // A new index gets an empty string for the side that was not given.
                    mp[i] = Period(
                        if (isStart) s else "",
                        if (isStart) "" else s,
                    )
                }
                // The copy still holds the changed map and is set on the LiveData, so its
                // observers receive the edit.
                dayData.value = value.copy()
            }
            else -> {
                // The first three arguments are only cast, so a wrong type throws. Their values
                // are not used.
                first as Int
                second as String
                third as Int
                val newItem = fourth as String
                val activity = target as DebugActivity
                (activity.binding as FormBinding).spinner.text = newItem
                // Names that match no environment fall back to SIT.
                val environment = when (newItem) {
                    Environment.DEV.toString() -> Environment.DEV
                    Environment.SIT.toString() -> Environment.SIT
                    Environment.UAT.toString() -> Environment.UAT
                    Environment.PROD.toString() -> Environment.PROD
                    else -> Environment.SIT
                }
                activity.lifecycleScope.launch { ServerPelvoNiaAction(environment, activity).run() }
            }
        }
    }
}
