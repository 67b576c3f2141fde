package com.obbezo.merchant.management.navigation

import action.ConfirmAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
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

class BusinessHoursFragment : BaseFragment<BusinessHoursBinding>() {

    /**
     * Shared with the host activity, so the schedule state outlives this fragment's view.
     */
    private val viewModel: ScheduleViewModel by activityViewModels()
    /**
     * Requires a "storeCode" argument; if arguments or the key are missing, the first access
     * throws.
     */
    private val storeCode: String by lazy { requireArguments().getString("storeCode")!! }

    override val resultCode: Int
        get() = 2131492939

    override val footerView: View?
        get() = null

    /**
     * Lazy so resources are read only once the fragment is attached, when they are available.
     */
    private val hoursOptions by lazy {
        resources.getStringArray(R.array.hours)
    }

    private val minutesOptions by lazy {
        resources.getStringArray(R.array.minutes)
    }

    private val periodOptions by lazy {
        resources.getStringArray(R.array.periods)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            optionSwitch.setOnSwitchClickListener(BusinessHoursCallback(this@BusinessHoursFragment, 5))

            etOther.addTextChangedListener(ChangeWatcher(this@BusinessHoursFragment, 0))

            otherSwitch.setOnSwitchClickListener(BusinessHoursCallback(this@BusinessHoursFragment, 13))
        }

        // Called after the listeners are attached, so they are in place before loaded data reaches
        // the views.
        loadBusinessHours()
    }

    fun loadBusinessHours() {
        showProgress()
        viewModel.loadSummaryData(storeCode, BusinessHoursFunction(this, 0))
    }

    fun toggleOption() {
        viewModel.errors.value = !viewModel.hasErrors()
    }

    fun showPeriodPicker(prefix: String, callback: ConfirmAction) {
        PXPPickerDialog().apply {
            // The prefix is added after every period option; with n options it sits at index n.
            values = periodOptions + prefix
            listener = FragmentActionCallback(callback, 1)
        }.show(childFragmentManager, "OnPeriodPickerClick")
    }

    /**
     * All observers are tied to viewLifecycleOwner and are removed when the view is destroyed.
     * Each call adds another full set.
     */
    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 6)))

        // Because the when is exhaustive, a new WeekDay entry will not compile until it is mapped
        // here and in createDayRow.
        for (day in WeekDay.entries) {
            val liveData = when (day) {
                WeekDay.MONDAY -> viewModel.monday
                WeekDay.TUESDAY -> viewModel.tuesday
                WeekDay.WEDNESDAY -> viewModel.wednesday
                WeekDay.THURSDAY -> viewModel.thursday
                WeekDay.FRIDAY -> viewModel.friday
                WeekDay.SATURDAY -> viewModel.saturday
                WeekDay.SUNDAY -> viewModel.sunday
            }
            liveData.observe(viewLifecycleOwner, FunctionObserver(0, androidx.navigation.b(1, this, day)))
        }

        viewModel.schedule.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 7)))

        viewModel.options.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 8)))

        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 9)))

        viewModel.flag.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 10)))

        viewModel.extra.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 11)))

        viewModel.history.observe(viewLifecycleOwner, FunctionObserver(0, BusinessHoursCallback(this, 12)))
    }

    /**
     * Reads binding, so this is valid only while the fragment's view exists.
     */
    fun WeekDay.createDayRow() = when (this) {
        WeekDay.MONDAY -> DayComponents(binding.monday.llLayout, binding.monday.btnAdd, binding.monday.sbLeft)
        WeekDay.TUESDAY -> DayComponents(binding.tuesday.llLayout, binding.tuesday.btnAdd, binding.tuesday.sbLeft)
        WeekDay.WEDNESDAY -> DayComponents(binding.wednesday.llLayout, binding.wednesday.btnAdd, binding.wednesday.sbLeft)
        WeekDay.THURSDAY -> DayComponents(binding.thursday.llLayout, binding.thursday.btnAdd, binding.thursday.sbLeft)
        WeekDay.FRIDAY -> DayComponents(binding.friday.llLayout, binding.friday.btnAdd, binding.friday.sbLeft)
        WeekDay.SATURDAY -> DayComponents(binding.saturday.llLayout, binding.saturday.btnAdd, binding.saturday.sbLeft)
        WeekDay.SUNDAY -> DayComponents(binding.sunday.llLayout, binding.sunday.btnAdd, binding.sunday.sbLeft)
    }

}
