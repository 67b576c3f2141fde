/*
 * Handles the events of a business-hours screen through one callable whose case index picks the
 * branch. The branches clear a weekday's hours, open a date picker, edit the temporary leave map
 * and show or hide the comment area. Others handle errors, copy loaded weekday hours and leave
 * entries into rows, editors and switches, and carry out refresh, reset and save form actions.
 * Data moves between the fragment's view model, which holds the weekday live data, the options
 * leave map, the flag and the note, and the views reached through the fragment's binding. Each
 * branch casts its argument to one fixed type, so the caller must pair each index with the
 * matching argument, or the cast throws.
 */
package app.bindings2

import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.viewModelScope
import app.businesshours.BusinessHoursBean
import app.businesshours.Day
import app.businesshours.HolidaysBean
import app.businesshours.PeriodMapDay
import app.businesshours.TemporaryLeave
import app.businesshours.WeekDay
import com.obbezo.merchant.core.ui.PXPPeriodPicker
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor
import com.obbezo.merchant.R
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import app.databinding.BusinessHoursBinding
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.codec.FormListBase
import app.common.ForwardingLambda
import app.datepicker.DatePickedListener
import app.viewmodel.saveSummaryCoroutine
import leave.ui.LeaveItemBase.Companion.formatTimeRange

/**
 * Implements the (Any?) -> Any function type, so it can be passed wherever such a listener is
 * expected. The caseIndex is fixed at construction and selects one branch on every call, and each
 * branch returns Unit.
 */
class BusinessHoursCallback(
    val fragment: BusinessHoursFragment,
    val caseIndex: Int
) : (Any?) -> Any {

    /**
     * An index not listed below, including a negative one, falls through to the final branch,
     * which expects a Boolean.
     */
    override fun invoke(it: Any?): Any {
        when (caseIndex) {
            0 -> {
                val day = it as WeekDay
                // Assigning a fresh PeriodMapDay replaces the day's periods with an empty one
                // rather than removing the entry.
                fragment.viewModel.liveDataFor(day).value = PeriodMapDay()
                return Unit
            }
            1 -> {
                // The caller's date callback is wrapped and handed to the dialog's date-set
                // listener below.
                val onDatePick = it as (String) -> Unit
                val listener = ForwardingLambda(1, onDatePick as (Any?) -> Unit)
                fragment.run {
                    val c = Calendar.getInstance()
                    // minDate is read before add moves the calendar, so the range runs from now to
                    // ten years later, both in epoch milliseconds. For example, a picker opened on
                    // some day allows dates up to the same day ten years on.
                    val minDate = c.time.time
                    c.add(Calendar.YEAR, 10)
                    val maxDate = c.time.time
                    // A dialog needs the activity's window (and its theme), not the application context.
                    DatePickerDialog(
                        requireContext(),
                        R.style.BlueDatePickerDialogTheme
                    )
                        .let {
                            it.datePicker.minDate = minDate
                            it.datePicker.maxDate = maxDate
                            it.setOnDateSetListener(DatePickedListener(listener, 2))
                            it
                        }
                        .show()
                }
                return Unit
            }
            2 -> {
                // The map is copied, changed and assigned back, so the change is published as a
                // new value through options rather than made in place on the current map.
                val index = it as Int
                val repository = fragment.viewModel.options
                // A null map is treated as empty, so the first add creates the map with one entry.
                val leaves = (repository.value ?: emptyMap()).toMutableMap()
                // An entry already at this key is replaced by a blank one with an empty date.
                leaves[index] = TemporaryLeave(date = "")
                repository.value = leaves
                return Unit
            }
            3 -> {
                val index = it as Int
                val repository = fragment.viewModel.options
                val leaves = (repository.value ?: emptyMap()).toMutableMap()
                // Removing a key that isn't present leaves the contents unchanged, but the copy is
                // still assigned.
                leaves.remove(index)
                repository.value = leaves
                return Unit
            }
            4 -> {
                val index = it as Int
                val repository = fragment.viewModel.options
                val leaves = (repository.value ?: emptyMap()).toMutableMap()
                // An existing entry keeps its date but drops its periods and becomes all-day. A
                // missing key gets a new all-day entry with an empty date.
                leaves[index] = leaves[index]?.copy(periods = arrayListOf(), allDay = true)
                    ?: TemporaryLeave(date = "", periods = arrayListOf(), allDay = true)
                repository.value = leaves
                return Unit
            }
            5 -> {
                // Unchecking hides the comment area and also empties its text, so no hidden
                // comment is left behind. toggleOption runs before either view change.
                val isChecked = it as Boolean
                fragment.run {
                    toggleOption()
                    val views = binding as BusinessHoursBinding
                    views.commentScrollView.visibility = if (isChecked) View.VISIBLE else View.GONE
                    if (!isChecked) {
                        (binding as BusinessHoursBinding).commentInput.setText("")
                    }
                }
                return Unit
            }
            6 -> {
                val err = it as Throwable
                fragment.run {
                    // Activity state is reset before the error is shown, and toggleOption runs
                    // last.
                    resetActivity()
                    showError(err, null)
                    toggleOption()
                }
                return Unit
            }
            7 -> {
                val portal = it as BusinessHoursBean
                // Weekdays with no row in storeCodeProvider are skipped. A day with no hours has
                // its row emptied and switched off.
                for (day in WeekDay.entries) {
                    val dayHours = portal.getDayHours(day)
                    val row = fragment.storeCodeProvider.value[day] ?: continue
                    val weekDay = row.callback
                    val switch = row.itemSwitch
                    val layout = row.container
                    // Null hours means the day is closed. Its views are removed, the switch is
                    // turned off and onRemove is notified, and continue skips the switch-on step
                    // at the end.
                    if (dayHours == null) {
                        layout.removeAllViews()
                        switch.switchStatus = false
                        row.onRemove(weekDay)
                        continue
                    }
                    // With no fields in the container, pickers are built from the data. Otherwise
                    // the existing pickers are updated in place by position.
                    val viewIds = FormListBase.fieldsOf(layout)
                    if (viewIds.isEmpty()) {
                        // An all-day day gets a single picker without a period. A timed day gets
                        // one picker per period.
                        if (dayHours.allDay) {
                            row.addPicker(8, null, true)
                        } else {
                            dayHours.periods.forEach { period ->
                                row.addPicker(8, period)
                            }
                        }
                    } else {
                        // Picker n is matched to period n. A picker beyond the period count shows
                        // the full-day layout on an all-day day and is removed otherwise. For
                        // example, three pickers and two periods on a timed day remove the third
                        // picker and report it through onPickerRemoved.
                        viewIds.forEachIndexed { index, viewId ->
                            val picker = layout.findViewById<PXPPeriodPicker>(viewId)
                            if (picker != null) {
                                val periodItem = dayHours.periods.getOrNull(index)
                                val allDay = dayHours.allDay
                                if (periodItem == null) {
                                    if (allDay) {
                                        picker.setFullTimeLayout(row.fullDayLabel)
                                    } else {
                                        layout.removeView(picker)
                                        row.onPickerRemoved(weekDay, viewId)
                                    }
                                } else {
                                    // Both times go through formatTimeRange before they are shown.
                                    picker.setOpenTime(formatTimeRange(periodItem.open))
                                    picker.setCloseTime(formatTimeRange(periodItem.close))
                                }
                            }
                        }
                        // Visibility is only refreshed when existing pickers were updated, not
                        // when they were just built.
                        row.updateVisibility(dayHours.periods)
                    }
                    // Only days that have hours reach this step, so their switch ends on.
                    switch.switchStatus = true
                }
                return Unit
            }
            8 -> {
                val holidays = it as Map<Int, TemporaryLeave>?
                val card = fragment.temporaryLeaveItem.value
                // A null map is treated as no entries.
                // The switch follows whether editors exist, not whether the map has entries.
                if (FormListBase.fieldsOf(card.container).isEmpty()) {
                    card.itemSwitch.switchStatus = false
                } else {
                    card.itemSwitch.switchStatus = true
                }
                // the action is only offered when every leave entry is complete
                val valid = !holidays.isNullOrEmpty() && holidays.values.all { leave ->
                    if (leave.allDay) {
                        leave.date.isNotEmpty()
                    } else {
                        // An all-day entry needs only a date. A timed entry also needs at least
                        // one period with both times set. For example, a timed entry with a date
                        // and a single period whose close time is empty fails, and the button is
                        // hidden. A null or empty map hides it too.
                        leave.date.isNotEmpty() && leave.periods.any { period ->
                            period.open.isNotEmpty() && period.close.isNotEmpty()
                        }
                    }
                }
                if (valid) {
                    card.actionButton.visibility = View.VISIBLE
                } else {
                    card.actionButton.visibility = View.GONE
                }
                // toggleOption runs after the switch and button are updated.
                fragment.toggleOption()
                return Unit
            }
            9 -> {
                // Editors that already exist are updated by position. With no editors, an empty
                // list switches the card off, and a non-empty list builds one editor per leave.
                val data = it as List<TemporaryLeave>
                val card = fragment.temporaryLeaveItem.value
                card.run {
                    if (FormListBase.fieldsOf(container).isNotEmpty()) {
                        FormListBase.fieldsOf(container).forEachIndexed { index, viewId ->
                            val editor = container.findViewById<View>(viewId) as? PXPTemporaryLeaveEditor
                            if (editor != null) {
                                // Editors beyond the end of the data are left untouched.
                                val holiday = data.getOrNull(index)
                                if (holiday != null) {
                                    editor.date = holiday.date
                                    if (holiday.allDay) {
                                        editor.periodPicker.setFullTimeLayout(fullDayLabel)
                                    } else {
                                        // A timed leave shows only its first period in the editor.
                                        val period = holiday.periods.first()
                                        editor.periodPicker.apply {
                                            setOpenTime(formatTimeRange(period.open))
                                            setCloseTime(formatTimeRange(period.close))
                                        }
                                    }
                                }
                            }
                        }
                    } else if (data.isEmpty()) {
                        itemSwitch.switchStatus = false
                        container.removeAllViews()
                        onClearAll()
                    } else {
                        // The container is emptied before editors are added, so rebuilding does
                        // not stack new editors on old ones.
                        container.removeAllViews()
                        data.forEach { leave ->
                            addEditor(8, leave)
                        }
                        itemSwitch.switchStatus = true
                    }
                }
                return Unit
            }
            10 -> {
                val isAlways = it as Boolean
                fragment.run {
                    val v = (binding as BusinessHoursBinding).permanentlyClosedSwitch
                    // The switch is written only when its status differs from the incoming value.
                    if (v.switchStatus != isAlways) {
                        (binding as BusinessHoursBinding).permanentlyClosedSwitch.switchStatus = isAlways
                    }
                }
                return Unit
            }
            11 -> {
                val s = it as String
                // A non-empty comment turns the temporarily-closed switch on and an empty one
                // turns it off. The text is set in both cases.
                val hasOther = s.isNotEmpty()
                fragment.run {
                    val sw = (binding as BusinessHoursBinding).temporarilyClosedSwitch
                    if (sw.switchStatus != hasOther) {
                        (binding as BusinessHoursBinding).temporarilyClosedSwitch.switchStatus = hasOther
                    }
                    (binding as BusinessHoursBinding).commentInput.setText(s)
                }
                return Unit
            }
            12 -> {
                // A null action, or one that is not listed, reaches the else branch and does
                // nothing.
                val action = it as FormAction?
                fragment.run {
                    when (action) {
                        FormAction.REFRESH -> loadBusinessHours()
                        // Clears the leave map, the weekday schedule, the items, the flag and the
                        // extra text held by the view model.
                        FormAction.RESET -> {
                            with(viewModel) {
                                options.value = null
                                schedule.value = BusinessHoursBean()
                                items.value = arrayListOf()
                                flag.value = false
                                extra.value = ""
                            }
                        }
                        FormAction.SAVE -> {
                            // Saving needs at least one weekday whose row from createDayRow has
                            // its switch on.
                            val valid = WeekDay.entries.any { day ->
                                createDayRow(day).`switch`.switchStatus
                            }
                            if (!valid) {
                                showDialog(
                                    message = appContext.getString(R.string.no_active_dates)
                                )
                            } else {
                                // The checks run in order. The first one that fails shows its
                                // dialog and returns from BLOCK, so the later checks and the save
                                // are skipped.
                                run BLOCK@{
                                    // a working day whose first period has neither time set
                                    val emptyPeriod = WeekDay.entries.any { day ->
                                        val h = viewModel.liveDataFor(day).value
                                        if (h != null && !h.allDay) {
                                            val first = h.periodsMap.values.firstOrNull()
                                            // Only the first period is checked here. For example,
                                            // a timed day whose first period has both times empty
                                            // fails this check. A first period with only the open
                                            // time set passes here but fails the half-period check
                                            // below.
                                            first != null && first.open.isEmpty() && first.close.isEmpty()
                                        } else {
                                            false
                                        }
                                    }

                                    if (emptyPeriod) {
                                        showDialog(
                                            message = appContext.getString(
                                                R.string.no_active_dates
                                            )
                                        )
                                        return@BLOCK
                                    }
                                    // a period with only one of its two times set
                                    val halfPeriod = WeekDay.entries.any { day ->
                                        val h = viewModel.liveDataFor(day).value
                                        // The unequal emptiness of the two times is true exactly
                                        // when one time is set and the other is not.
                                        h != null && !h.allDay && h.periodsMap.values.any { period ->
                                            period.open.isEmpty() != period.close.isEmpty()
                                        }
                                    }
                                    if (halfPeriod) {
                                        showDialog(
                                            message = appContext
                                                .getString(R.string.invalid_business_hours_time)
                                        )
                                        return@BLOCK
                                    }
                                    // A leave fails if its date is empty. A timed leave also fails
                                    // if it has no periods or any period lacks a time. A null map
                                    // gives null, which == true turns into no failure.
                                    val holidays =
                                        viewModel.options.value?.values?.any { leave ->
                                            leave.date.isEmpty() || !leave.allDay && (leave.periods.isEmpty() || leave.periods.any { period ->
                                                period.open.isEmpty() || period.close.isEmpty()
                                            })
                                        } == true
                                    if (holidays) {
                                        showDialog(
                                            message = appContext
                                                .getString(R.string.invalid_temporary_leave)
                                        )
                                        return@BLOCK
                                    }
                                    // seen.add returns false for a date already added, so any two
                                    // leaves sharing a date count as a duplicate.
                                    val duplicate = with(viewModel) {
                                        val seen: MutableSet<String> = mutableSetOf()
                                        options.value?.values?.any { leave ->
                                            !seen.add(leave.date)
                                        }
                                    } == true

                                    if (duplicate) {
                                        showDialog(
                                            message = appContext
                                                .getString(R.string.duplicate_temporary_leave)
                                        )
                                        return@BLOCK
                                    }
                                    val views = binding as BusinessHoursBinding
                                    // When the temporarily-closed switch is on, the comment must
                                    // be non-null and not blank.
                                    val isInvalid =
                                        views.temporarilyClosedSwitch.switchStatus && views.commentInput.text.run {
                                            this == null || isBlank()
                                        }
                                    if (isInvalid) {
                                        showDialog(
                                            message = appContext.getString(
                                                R.string.invalid_message_content
                                            )
                                        )
                                    } else {
                                        runOnActivityUi()
                                        views.commentInput.clearFocus()

                                        val model = viewModel
                                        // storeCode must hold a String at this point, or the cast
                                        // throws.
                                        val code = storeCode.value as String
                                        val onSaved = BusinessHoursFunction(this, 2)
                                        // The ObjectRef holds the bean so the loop can swap in
                                        // copies, each of which sets one weekday field.
                                        val hours = Ref.ObjectRef<BusinessHoursBean>()
                                        hours.element = BusinessHoursBean()
                                        // only complete periods are sent; a day without any is left out
                                        for (day in WeekDay.entries) {
                                            val state = model.liveDataFor(day).value
                                            val dayHours = if (state != null) {
                                                // Only periods with both times set are kept. For
                                                // example, a timed day with one complete and one
                                                // half-set period sends one period, and a timed day
                                                // with none complete is sent as null.
                                                val periods = state.periodsMap.values.filter { period ->
                                                    period.open.isNotEmpty() && period.close.isNotEmpty()
                                                }
                                                if (state.allDay || periods.isNotEmpty()) {
                                                    Day(state.allDay, periods.toMutableList())
                                                } else {
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                            // The when has no else branch, so it must name every
                                            // WeekDay entry to compile as an expression.
                                            hours.element = when (day) {
                                                WeekDay.MONDAY -> hours.element.copy(monday = dayHours)
                                                WeekDay.TUESDAY -> hours.element.copy(tuesday = dayHours)
                                                WeekDay.WEDNESDAY -> hours.element.copy(wednesday = dayHours)
                                                WeekDay.THURSDAY -> hours.element.copy(thursday = dayHours)
                                                WeekDay.FRIDAY -> hours.element.copy(friday = dayHours)
                                                WeekDay.SATURDAY -> hours.element.copy(saturday = dayHours)
                                                WeekDay.SUNDAY -> hours.element.copy(sunday = dayHours)
                                            }
                                        }
                                        // A leave is kept when it has a date and is all-day or has
                                        // at least one complete period. A null map becomes an
                                        // empty list.
                                        val leaves = model.options.value?.values?.filter { leave ->
                                            leave.date.isNotEmpty() && (leave.allDay || leave.periods.any { period ->
                                                period.open.isNotEmpty() && period.close.isNotEmpty()
                                            })
                                        }?.toMutableList() ?: arrayListOf()
                                        // A null flag defaults to false and a null note to an
                                        // empty message.
                                        val update = model.flag.value ?: false
                                        val message = model.note.value ?: ""
                                        val request = HolidaysBean(leaves, update, message)
                                        // The save runs in the view model's scope with
                                        // coroutineHelper as its context. onSaved is passed on to
                                        // saveSummaryCoroutine.
                                        model.viewModelScope.launch(model.coroutineHelper) {
                                            model.saveSummaryCoroutine(code, hours.element, request, onSaved)
                                        }
                                    }

                                }
                            }
                        }
                        else -> {}
                    }
                }
                return Unit
            }
            else -> {
                // Stores the Boolean as the view model's flag, which the save request later reads
                // as its update value, then calls toggleOption.
                val enabled = it as Boolean
                fragment.run {
                    viewModel.flag.value = enabled
                    toggleOption()
                }
                return Unit
            }
        }
    }
}
