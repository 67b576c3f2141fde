/*
 * Hosts the store settings as a tab pager whose pages come from StoreFragmentAdapter for the kind
 * argument. Swiping is turned off, so only the tabs and code change pages. It reads the
 * activity-scoped ReportViewModel and ScheduleViewModel: dismiss observes their error states, and
 * back handling checks both for unsaved changes before leaving. Tab selection is routed through
 * the tab layout's canSelect and onBlocked callbacks. The first page depends on whether
 * LaunchViewModel allows the operating-settings page.
 */
package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ApiServiceLambda
import androidx.viewpager2.widget.ViewPager2
import app.bindings2.FragmentActionCallback
import app.bindings2.FunctionObserver
import app.bindings2.PageChangeCallback
import app.bindings2.StoreFragmentAdapter
import app.bindings2.StoreInfoSettingArgsCallback
import app.bindings2.StoreSettingActions
import app.common.ContentGroup
import app.common.PermissionLauncherCallback
import app.databinding.TabPagerBinding2
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import app.viewmodel.ReportViewModel
import app.viewmodel.ScheduleViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment

class StoreInfoSettingFragment : BaseFragment<TabPagerBinding2>() {

    /**
     * Both observers are tied to viewLifecycleOwner and forward to StoreSettingActions with
     * selectors 2 and 3.
     */
    override fun dismiss() {
        reportViewModel.errorState.observe(
            viewLifecycleOwner,
            FunctionObserver(0, StoreSettingActions(this, 2))
        )

        scheduleViewModel.errors.observe(
            viewLifecycleOwner,
            FunctionObserver(0, StoreSettingActions(this, 3))
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_store_info_setting

    /**
     * Starts at -1, which is not a valid pager index.
     */
    var currentPage = -1

    override fun getRootView(): View? {
        return binding.actionButton
    }

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_STORE_SETTING, "store_info_setting")
    }

    private val storeLazy = lazy(ApiServiceLambda<Any>(6))
    var isInitialized = false


    val scheduleViewModel: ScheduleViewModel by activityViewModels()
    val reportViewModel: ReportViewModel by activityViewModels()


    /**
     * Both arguments are read lazily in onViewCreated and cast to String there.
     */
    private val kindArg = lazy(StoreInfoSettingArgsCallback(this, 0))

    private val titleArg = lazy(StoreInfoSettingArgsCallback(this, 1))


    /**
     * A latch: once it is set, handleBackPressed returns false, so the next back press falls
     * through to default handling.
     */
    var isBackHandled = false

    override fun handleBackPressed(): Boolean {
        // A leave already decided lets the re-posted back press through.
        if (isBackHandled) return false
        // Leaves at once only when neither view model reports changes; otherwise a dialog offers
        // to keep editing or abandon, and the positive button runs StoreInfoSettingArgsCallback
        // selector 2.
        if (reportViewModel.isQueryUnchanged() && scheduleViewModel.isUnchanged()) {
            isBackHandled = true
            postRootUpdate()
        } else {
            showDialog(
                message = getString(R.string.store_setting_keep_editing),
                positiveText = getString(R.string.keep),
                negativeText = getString(R.string.abandon),
                positiveAction = { StoreInfoSettingArgsCallback(this, 2).invoke() }
            )
        }

        // The back press is consumed here; the leave itself comes back through the guard.
        return true
    }

    /**
     * Callers supply the positive action, so each use decides what happens when the user confirms.
     */
    fun showActionDialog(action: () -> Unit) {
        showDialog(
            message = getString(R.string.store_setting_cancel),
            positiveText = getString(R.string.store_time_unsaved),
            negativeText = getString(R.string.continue_editing),
            positiveAction = action
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setTitle(titleArg.value as String)

        val adapter = StoreFragmentAdapter(kindArg.value as String, this)
        with(binding.pager) {
            setAdapter(adapter)
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // With swiping off, users change pages only through the tabs, where canSelect can
            // refuse the switch.
            isUserInputEnabled = false
            registerOnPageChangeCallback(PageChangeCallback(this@StoreInfoSettingFragment))
        }

        binding.actionButton.setOnSingleClickListener { StoreSettingActions(this, 0)(it) }

        TabLayoutMediator(
            binding.tabLayout, binding.pager,
            PermissionLauncherCallback(this, 10)
        ).attach()

        binding.tabLayout.run {
            // Whether a tab may be selected comes from StoreSettingActions selector 1, and its
            // result is cast to Boolean.
            canSelect = { StoreSettingActions(this@StoreInfoSettingFragment, 1)(it) as Boolean }
            onBlocked = { position, select ->
                FragmentActionCallback(
                    this@StoreInfoSettingFragment,
                    2
                )(position, select)
            }
        }

        // Chooses page 0 if the operating-settings page may open and page 1 otherwise.
        val index = if (LaunchViewModel.canOpenPage(AppPageEvent.STORE_OPERATE_SETTING)) 0 else 1
        // Passing false jumps straight to the page, with no scroll animation.
        binding.pager.setCurrentItem(index, false)
    }
}
