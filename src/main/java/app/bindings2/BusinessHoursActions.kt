package app.bindings2

import app.businesshours.Period
import app.businesshours.PeriodMapDay
import app.businesshours.TemporaryLeave
import app.businesshours.WeekDay
import app.viewmodel.ScheduleViewModel
import com.obbezo.merchant.management.navigation.BusinessHoursFragment

// Two-argument callbacks of BusinessHoursFragment; kind selects which one runs.
class BusinessHoursActions(
    val fragment: BusinessHoursFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Each kind casts its arguments unchecked, so a mismatch throws ClassCastException. Any kind
     * above 4 adds a slot.
     */
    override fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> { // remove a period slot from the day
                val day = a as WeekDay; val periodSlotId = b as Int
                val liveData = fragment.viewModel.liveDataFor(day)
                val current = liveData.value ?: PeriodMapDay()
                // An absent id leaves the map unchanged, yet the value is still reassigned, so
                // observers fire.
                val periods = current.periodsMap.also { it.remove(periodSlotId) }
                liveData.value = current.copy(periodsMap = periods)
            }
            1 -> { // mark the day as closed all day with a single slot
                val day = a as WeekDay; val periodSlotId = b as Int
                val liveData = fragment.viewModel.liveDataFor(day)
                // This replaces every existing slot for the day, not just periodSlotId.
                val empty = PeriodMapDay(periodsMap = mutableMapOf(periodSlotId to Period()), allDay = true)
                liveData.value = empty
            }
            2 -> {
                val title = a as String; val onTimeSelected = b as (String) -> Unit
                fragment.showPeriodPicker(title, onTimeSelected)
            }
            3 -> { // set the date of a temporary leave entry
                val dayIndex = a as Int; val date = b as String
                val vm: ScheduleViewModel = fragment.viewModel
                val liveData = vm.options
                val newMap = liveData.value?.toMutableMap() ?: mutableMapOf()
                // An existing entry keeps its other fields; a missing index gets a new entry.
                newMap[dayIndex] = newMap[dayIndex]?.copy(date = date) ?: TemporaryLeave(date)
                liveData.value = newMap
            }
            4 -> {
                val title = a as String; val onTimeSelected = b as (String) -> Unit
                fragment.showPeriodPicker(title, onTimeSelected)
            }
            else -> { // add an empty period slot to the day
                val day = a as WeekDay; val periodId = b as Int
                val liveData = fragment.viewModel.liveDataFor(day)
                val current = liveData.value ?: PeriodMapDay()
                val periods = current.periodsMap
                // An existing slot with this id is reset to an empty Period.
                periods[periodId] = Period()
                liveData.value = current.copy(periodsMap = periods)
            }
        }
    }
}
