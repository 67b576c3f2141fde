package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.k_2
import androidx.viewpager2.widget.ViewPager2
import app.bindings2.FragmentActionCallback
import app.bindings2.PageChangeCallback
import app.bindings2.StoreFragmentAdapter
import app.bindings2.StoreInfoSettingArgsCallback
import app.bindings2.StoreSettingActions
import app.common.ContentGroup
import app.common.PermissionLauncherCallback
import app.databinding.StoreInfoSettingBinding
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import app.viewmodel.ReportViewModel
import app.viewmodel.ScheduleViewModel
import com.bumptech.glide.e
import com.google.android.material.tabs.TabLayoutMediator
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment

class StoreInfoSettingFragment : BaseFragment<StoreInfoSettingBinding>() {

    override fun observeViewModels() {
        reportViewModel.errorState.observe(
            viewLifecycleOwner,
            StoreSettingActions(this, 2)
        )

        scheduleViewModel.errors.observe(
            viewLifecycleOwner,
            StoreSettingActions(this, 3)
        )
    }

    override val layoutId: Int = R.layout.fragment_store_info_setting

    var currentPage = -1

    override fun getActionView(): View? {
        return binding.btnNavigateAction
    }

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_STORE_SETTING, "store_info_setting")
    }

    private val storeLazy = lazy(k_2(6))
    var isInitialized = false


    private val launchViewModel: LaunchViewModel by activityViewModels()
    val scheduleViewModel: ScheduleViewModel by activityViewModels()
    val reportViewModel: ReportViewModel by activityViewModels()


    private val kindArg = lazy(StoreInfoSettingArgsCallback(this, 0))

    private val titleArg = lazy(StoreInfoSettingArgsCallback(this, 1))


    var isBackHandled = false

    override fun handleBackPressed(): Boolean {
        // If nothing was edited in either view model, leave at once. Otherwise ask whether to keep
        // editing.
        if (reportViewModel.isQueryUnchanged() && scheduleViewModel.isUnchanged()) {
            postRootUpdate()
        } else {
            showDialogWithDefaults(
                message = getString(R.string.store_setting_keep_editing),
                positiveText = getString(R.string.keep),
                negativeText = getString(R.string.abandon),
                onPositive = StoreInfoSettingArgsCallback(this, 2)
            )
        }

        // The back press is consumed in both branches, so the default back handling never runs
        // here.
        return true
    }

    fun showActionDialog(action: () -> Unit) {
        showDialogWithDefaults(
            message = getString(R.string.store_setting_cancel),
            positiveText = getString(R.string.store_time_unsaved),
            negativeText = getString(R.string.continue_editing),
            onPositive = androidx.navigation.internal.d(action, 1)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = titleArg.value as String

        // A new adapter is built each time the view is created, from the kind argument, which must
        // be a String.
        val adapter = StoreFragmentAdapter(kindArg.value as String, this)
        with(binding.pager) {
            setAdapter(adapter)
            // Swiping is disabled, so pages change only through the tabs, where setCanSelect can
            // refuse a switch.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            isUserInputEnabled = false
            registerOnPageChangeCallback(PageChangeCallback(this@StoreInfoSettingFragment))
        }

        e.j(binding.btnNavigateAction, StoreSettingActions(this, 0))

        TabLayoutMediator(
            binding.tabs, binding.pager,
            PermissionLauncherCallback(this, 10)
        ).attach()

        binding.tabs.run {
            setCanSelect(StoreSettingActions(this@StoreInfoSettingFragment, 1))
            setOnBlocked(
                FragmentActionCallback(
                    this@StoreInfoSettingFragment,
                    2
                )
            )
        }

        // Page 0 opens only when the launch view model allows STORE_OPERATE_SETTING. Otherwise
        // page 1 opens.
        val index = if (launchViewModel.canOpenPage(AppPageEvent.STORE_OPERATE_SETTING)) 0 else 1
        // false jumps straight to the page without a scroll animation.
        binding.pager.setCurrentItem(index, false)
    }
}
