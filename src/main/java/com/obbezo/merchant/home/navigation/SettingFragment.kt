/*
 * Builds the settings screen on the fragment_setting layout, sharing four view models with the
 * host activity and so with its other fragments. dismiss() attaches view-lifecycle observers to
 * each model's error event and to the account model's floating-ad and list events. onViewCreated
 * binds the account model, starts its loads and gives every item row its own SettingActionHandler
 * index. The floating ad is shown from onResume and onFragmentShown and hidden from onPause and
 * onFragmentHidden; showing also reloads merchant data and, when allowed, the member upgrade.
 */
package com.obbezo.merchant.home.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ApiServiceLambda
import callbacks.FloatingAdsTouchListener
import callbacks.MerchantInfoCallback
import app.fragment.callbacks.SettingActionHandler
import app.fragment.callbacks.DeferredTask
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseHomeFragment
import app.databinding.MainScreenBinding2
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent as FeatureFunction
import app.bindings2.FunctionObserver
import app.viewmodel.ReportViewModel
import app.tasks2.TaskRunnable
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.MainViewModel
import api.AdvertisementApi

class SettingFragment : BaseHomeFragment<MainScreenBinding2>() {

    /**
     * activityViewModels scopes these to the host activity, so any fragment of that activity
     * asking for the same type gets the same instance and its current state.
     */
    val settingViewModel: LaunchViewModel by activityViewModels()
    val merchantViewModel: ReportViewModel by activityViewModels()
    val accountViewModel: HomeViewModel by activityViewModels()

    private val storeRevenueViewModel: MainViewModel by activityViewModels()

    override fun getResultCode(): Int {
        return R.layout.fragment_setting
    }

    override fun getRootView(): View? {
        return null
    }

    override fun dismiss() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not keep the old ones beside the new ones.
        settingViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(15, SettingActionHandler(this, 3)))
        merchantViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(15, SettingActionHandler(this, 4)))
        accountViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(15, SettingActionHandler(this, 5)))

        storeRevenueViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(15, SettingActionHandler(this, 6)))

        accountViewModel.floatingAds.observe(viewLifecycleOwner, FunctionObserver(15, SettingActionHandler(this, 7)))

        accountViewModel.listEvent.observe(viewLifecycleOwner, FunctionObserver(15, SettingActionHandler(this, 8)))
    }

    /**
     * The initializer runs only on the first read of value, not when the fragment is built.
     */
    val floatingAdsViewModelLazy = lazy(ApiServiceLambda<AdvertisementApi>(25))

    /**
     * One handler instance is kept here and passed to every merchantViewModel.load call from
     * showFloatingAds.
     */
    val settingOnSelected = SettingActionHandler(this, 9)

    override fun onResume() {
        super.onResume()
        // Pause and resume pair with hideFloatingAds, so the ad is taken down while the fragment
        // is not resumed.
        showFloatingAds()
    }

    override fun onPause() {
        super.onPause()
        hideFloatingAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarColor(android.R.color.transparent)

        // The binding gets the model before the loads start, so the layout is already attached
        // when their results arrive.
        binding.setViewModel(accountViewModel)
        accountViewModel.loadCount(appContext)
        accountViewModel.load()

        // Each row gets its own handler index; the indexes 0 to 15 here and in dismiss() are all
        // distinct.
        binding.firstItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 10))
        binding.ninthItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 11))
        binding.sixthItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 12))
        binding.thirdItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 13))
        binding.secondItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 14))

        binding.fourthItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 15))

        binding.fifthItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 0))
        binding.eighthItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 1))
        binding.seventhItem.clRoot.setOnSingleClickListener(SettingActionHandler(this, 2))

        // Touches on touchArea are passed to a listener holding this fragment.
        binding.touchArea.setOnTouchListener(FloatingAdsTouchListener(this))
    }

    override fun onFragmentShown() {
        showFloatingAds()
    }

    private fun showFloatingAds() {
        // isVisible is false when the fragment is hidden, not added or has no attached view, and
        // then nothing is posted or loaded.
        if (isVisible) {
            // post queues the task on the view's message queue, so it runs after the current work
            // on the main thread, not inside this call.
            binding.ivFloatingAds.post(TaskRunnable(29, binding.ivFloatingAds, this))
            // The ad hidden on pause comes back with the bean already loaded.
            accountViewModel.floatingAds.value?.let { binding.ivFloatingAds.post(DeferredTask(0, binding.ivFloatingAds, it)) }

            // 会员升级服务开放时才载入
            if (settingViewModel.canOpenPage(FeatureFunction.APPLY_MEMBER_UPGRADE_SERVICE)) {
                // Runs only when the member upgrade page may be opened.
                accountViewModel.loadMemberUpgrade()
            }

            // Same base call hideLoading makes, done before the merchant load starts.
            resetActivity()
            merchantViewModel.load(settingOnSelected, MerchantInfoCallback(this, 0))
        }
    }

    private fun hideFloatingAds() {
        // hide() animates only when the view counts as showing, but GONE is set either way, so the
        // view ends up removed from layout every time.
        binding.ivFloatingAds.hide()
        binding.ivFloatingAds.visibility = View.GONE
    }

    /** The terms and privacy page, from the current terms version. */
    val termsPages: String? get() = accountViewModel.termUrl

    fun hideLoading() = resetActivity()

    fun handleError(throwable: Throwable, action: (() -> Unit)?) = showError(throwable, action)

    /**
     * Every argument but message defaults to null, so a caller can pass the message alone.
     */
    fun showAlertDialog(title: String? = null, message: String?, confirmText: String? = null, cancelText: String? = null, onConfirm: (() -> Unit)? = null) =
        showDialog(title, message, confirmText, cancelText, onConfirm)

    /** A newly selected merchant becomes the user id of the crash and analytics reports. */
    fun selectUser(merchantCode: String) = updateUserId(merchantCode)

    /**
     * Mirrors onFragmentShown, so hiding the fragment removes the ad just as pausing does.
     */
    override fun onFragmentHidden() {
        hideFloatingAds()
    }
}
