/*
 * Shows and edits a store's weekly hours and its closure switches, backed by the activity-scoped
 * ScheduleViewModel. onViewCreated wires the switches and comment field, then loadBusinessHours
 * runs loadSummaryCoroutine for storeCode in the view model's scope. dismiss attaches observers
 * for errors, each weekday's live data and the other view model fields, all tied to
 * viewLifecycleOwner. createDayRow maps a weekday to its row's views, showPeriodPicker offers
 * times in a dialog, and onDestroyView resets the shared view model.
 */
package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.businesshours.DayComponents
import app.businesshours.WeekDay
import app.bindings2.BusinessHoursCallback
import app.bindings2.BusinessHoursFunction
import app.bindings2.ChangeWatcher
import app.bindings2.FragmentActionCallback
import app.bindings2.FunctionObserver
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.PXPPickerDialog
import app.databinding.BusinessHoursBinding
import app.viewmodel.ScheduleViewModel
import app.viewmodel.loadSummaryCoroutine
import kotlinx.coroutines.launch
import leave.ui.PeriodListItem
import leave.ui.TemporaryLeaveItem

class BusinessHoursFragment : BaseFragment<BusinessHoursBinding>() {

    /**
     * Shared with the host activity and its other fragments, so its state outlives this fragment's
     * view.
     */
    val viewModel: ScheduleViewModel by activityViewModels()
    /**
     * Read from the PARAM_STORE_CODE argument that StoreFragmentAdapter puts; missing arguments
     * give an empty string.
     */
    val storeCode = lazy(BusinessHoursFunction(this, 3))

    /** The weekday rows, one PeriodListItem a day. */
    @Suppress("UNCHECKED_CAST")
    val storeCodeProvider = lazy { BusinessHoursFunction(this, 4)() as Map<WeekDay, PeriodListItem> }

    /**
     * Built on first access and then kept for the fragment's lifetime.
     */
    val temporaryLeaveItem = lazy { BusinessHoursFunction(this, 5)() as TemporaryLeaveItem }

    override fun getResultCode(): Int = R.layout.fragment_business_hours

    override fun getRootView(): View? = null

    /**
     * Resources are read on first access, so this must happen while the fragment is attached.
     */
    private val hoursOptions by lazy {
        resources.getStringArray(R.array.hours)
    }

    private val minutesOptions by lazy {
        resources.getStringArray(R.array.minutes)
    }

    /** The half-hour times 00:00 to 23:30, in the form the schedule stores ("0830"). */
    @Suppress("UNCHECKED_CAST")
    private val periodOptions by lazy {
        BusinessHoursFunction(this, 6)() as Array<String>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Each click creates a fresh BusinessHoursCallback and passes it the click argument;
            // the temporary switch uses index 5 and the permanent switch uses index 13.
            temporarilyClosedSwitch.onSwitchClickListener = { BusinessHoursCallback(this@BusinessHoursFragment, 5)(it) }

            commentInput.addTextChangedListener(ChangeWatcher(this@BusinessHoursFragment, 0))

            permanentlyClosedSwitch.onSwitchClickListener = { BusinessHoursCallback(this@BusinessHoursFragment, 13)(it) }
        }

        loadBusinessHours()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped: its state is cleared so the next store starts from its own hours.
        BusinessHoursCallback(this, 12)(app.bindings2.FormAction.RESET)
    }

    fun loadBusinessHours() {
        runOnActivityUi()
        // viewModelScope is tied to the view model, not to this view, so loading is not cancelled
        // when the view is destroyed. The lazy is untyped, so its value is cast to String.
        viewModel.viewModelScope.launch(viewModel.coroutineHelper) { viewModel.loadSummaryCoroutine(storeCode.value as String, BusinessHoursFunction(this@BusinessHoursFragment, 0)) }
    }

    fun toggleOption() {
        // errors is set to the negation of isUnchanged, so it is true whenever isUnchanged returns
        // false.
        viewModel.errors.value = !viewModel.isUnchanged()
    }

    fun showPeriodPicker(prefix: String, callback: (String) -> Unit) {
        PXPPickerDialog().apply {
            // The prefix is added as a last entry: 48 half-hour times plus the prefix give 49
            // values, and picker index 48 selects the prefix.
            values = periodOptions + prefix
            // The callback runs only on confirm and receives both the chosen value and its index.
            listener = { _, confirmed ->
                if (confirmed) FragmentActionCallback(callback, 1)(values[picker.value], picker.value)
            }
        }.show(childFragmentManager, "OnPeriodPickerClick")
    }

    override fun dismiss() {
        // All observers use viewLifecycleOwner, so this must run while the view exists, and the
        // observers are removed when the view is destroyed.
        viewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 6)))

        // Each weekday's holder comes from liveDataFor, which maps every WeekDay entry.
        for (day in WeekDay.entries) {
            val liveData = viewModel.liveDataFor(day)
            // Each day gets its own observer, and the day is captured so that an update can find
            // its row.
            liveData.observe(viewLifecycleOwner, FunctionObserver(0, androidx.navigation.ViewEventLambda(1, this, day)))
        }

        viewModel.schedule.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 7)))

        viewModel.options.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 8)))

        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 9)))

        viewModel.flag.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 10)))

        viewModel.extra.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 11)))

        viewModel.history.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 12)))
    }

    /**
     * The when covers every WeekDay, from MONDAY as businessHoursItem1 to SUNDAY as
     * businessHoursItem7, and it reads binding, so it needs the view to exist.
     */
    fun createDayRow(day: WeekDay) = when (day) {
        WeekDay.MONDAY -> DayComponents(binding.businessHoursItem1.container, binding.businessHoursItem1.button, binding.businessHoursItem1.itemSwitch)
        WeekDay.TUESDAY -> DayComponents(binding.businessHoursItem2.container, binding.businessHoursItem2.button, binding.businessHoursItem2.itemSwitch)
        WeekDay.WEDNESDAY -> DayComponents(binding.businessHoursItem3.container, binding.businessHoursItem3.button, binding.businessHoursItem3.itemSwitch)
        WeekDay.THURSDAY -> DayComponents(binding.businessHoursItem4.container, binding.businessHoursItem4.button, binding.businessHoursItem4.itemSwitch)
        WeekDay.FRIDAY -> DayComponents(binding.businessHoursItem5.container, binding.businessHoursItem5.button, binding.businessHoursItem5.itemSwitch)
        WeekDay.SATURDAY -> DayComponents(binding.businessHoursItem6.container, binding.businessHoursItem6.button, binding.businessHoursItem6.itemSwitch)
        WeekDay.SUNDAY -> DayComponents(binding.businessHoursItem7.container, binding.businessHoursItem7.button, binding.businessHoursItem7.itemSwitch)
    }

}
