package com.obbezo.merchant.home.navigation

import adapters.HeaderAdapter
import adapters.MessageAdapter
import adapters.OrderMenuAdapter
import adapters.ServiceAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import badge.BadgeViewModel
import com.obbezo.merchant.core.BaseHomeFragment
import com.obbezo.merchant.management.SwitchStoreActivity
import databinding.FragmentHomeBinding
import model.Feature
import store.StoreViewModel
import util.ClickArea
import util.logMessage
import util.logValue
import viewmodel.HomeViewModel
import viewmodel.OrderViewModel

class HomeFragment : BaseHomeFragment<FragmentHomeBinding>() {

    private val storeViewModel by activityViewModels<StoreViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val badgeViewModel by activityViewModels<BadgeViewModel>()
    private val orderViewModel by activityViewModels<OrderViewModel>()

    private val marginDp = 20

    private val firstAdapter by lazy {
        MessageAdapter()
    }
    private val headerAdapter by lazy {
        HeaderAdapter()
    }
    /**
     * This is lazy, so it reads successCallback and errorCallback only after they are initialized,
     * even though they are declared below it.
     */
    private val menuAdapter by lazy {
        OrderMenuAdapter(
            successCallback, errorCallback
        )
    }
    private val serviceAdapter by lazy {
        ServiceAdapter(this)
    }
    /**
     * This fixes the section order: messages, header, menu, services. Position 0 of the whole list
     * is the first message item when there is one, not the header.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(firstAdapter, headerAdapter, menuAdapter, serviceAdapter)
    }

    /**
     * This callback is shared by the menu adapter and loadItems, and it ends the pull-to-refresh
     * spinner.
     */
    private val successCallback: () -> Unit = {
        binding.swipeRefresh.isRefreshing = false
    }
    private val errorCallback: (Exception) -> Unit = {
        showError(it)
    }

    override fun observeData() {
        homeViewModel.badgeLive.observe(viewLifecycleOwner, ::onBadgeStatus)
        badgeViewModel.badgeLive.observe(viewLifecycleOwner, ::onBadgeLoaded)
        homeViewModel.statusLive.observe(viewLifecycleOwner, ::onStatusChanged)
        homeViewModel.userLive.observe(viewLifecycleOwner, ::onUserChanged)
        homeViewModel.messageEvent.observe(viewLifecycleOwner, ::onMessageEventLoaded)
        homeViewModel.listEvent.observe(viewLifecycleOwner, ::onListEventLoaded)
        orderViewModel.orderEvent.observe(viewLifecycleOwner, ::onOrderEventLoaded)
        homeViewModel.navigationEvent.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    override fun isAccountManagement(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return 2131492946
    }

    override fun getRootView(): View? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logMessage("onCreateView called in HomeFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarColor(android.R.color.transparent)
        logMessage("onViewCreated in HomeFragment")

        binding.rvHome.run {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // This is posted so it runs after layout, when the list height and the first child
            // have been measured.
            post(::updateHeaderHeight)
        }

        val model = Build.MODEL
        val androidVersion = Build.VERSION.SDK_INT
        val theme = context?.theme.toString()

        // 記錄首頁資訊
        logMessage("Monitoring HomeFragment on $model, Android $androidVersion, theme $theme")
        logValue("HomeFragment", "fragment_name")
        logValue(model, "device_model")
        logValue(androidVersion, "android_version")
        logValue(context?.theme.toString(), "theme")

        // After 3000 ms, onPageReady clears the refresh indicator even if no load callback has
        // done so.
        view.postDelayed({
            onPageReady()
        }, 3000)
    }

    override fun bindViews(view: View) {
        binding.run {
            setViewModel(homeViewModel)

            swipeRefresh.setOnRefreshListener(::loadData)
            com.bumptech.glide.e.j(cvLabelNewOrder) {
                binding.rvHome.smoothScrollToPosition(0)
                setBannerAnimated(false)
            }
            com.bumptech.glide.e.j(ivIconNotify) {
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToDeviceErrorFragment())
            }
            com.bumptech.glide.e.j(layoutSummaryFirst.cvRoot) { openQueryOrderFilter(false) }
            com.bumptech.glide.e.j(layoutSummarySecond.cvRoot) { openQueryOrderFilter(true) }
            com.bumptech.glide.e.j(layoutHeader.ivIcon) { showMerchantInfo() }
            com.bumptech.glide.e.j(ivStoreManagementWhite) {
                openSwitchStore()
            }
            com.bumptech.glide.e.j(ivStoreManagement) {
                openSwitchStore()
            }
            com.bumptech.glide.e.j(ivService) {
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToHelpCenterFragment())
            }
        }
    }

    override fun onPageReady() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onBadgeStatus(any: Any?) {
        if (any is Exception) {
            showError(any)
        }
    }

    private fun onBadgeLoaded(any: Any?) {
        if (any is Exception) {
            showError(any)
        }
    }

    private fun onNavigationEvent(destination: Int?) {
        destination?.let {
            findNavController().navigate(it)
        }
    }

    private fun onStatusChanged(enabled: Boolean) {
        setBannerVisible(enabled)
    }

    private fun onUserChanged(any: Any?) {
        if (any is Exception) {
            showError(any)
        }
    }

    private fun onMessageEventLoaded(any: Any?) {
        // Any non-null message shows the notice, and null hides it.
        binding.layoutNotice.clRoot.visibility = if (any != null) View.VISIBLE else View.GONE
    }

    private fun onListEventLoaded(event: Any?) {
        // Null events are ignored. Any other event remeasures the header because the list content
        // changed.
        event ?: return
        updateHeaderHeight()
    }

    // Gives the header the space that is left below the first item.
    private fun updateHeaderHeight() {
        binding.rvHome.run {
            var headerHeight = layoutManager?.let {
                // Only a LinearLayoutManager is measured. Any other manager, or a first item not
                // yet laid out, counts as 0.
                if (it is LinearLayoutManager) {
                    it.findViewByPosition(0)?.measuredHeight ?: 0
                } else {
                    0
                }
            } ?: 0
            // For example, a list height of 1800, a first item of 600 and a margin term of 60 give
            // 1140. Negative results are clamped to 0 below.
            headerHeight =
                height - headerHeight - com.bumptech.glide.e.b(currentContext(), marginDp).toInt()
            if (headerHeight < 0) {
                headerHeight = 0
            }
            // Returning on an unchanged height avoids rebinding the header on every list event.
            if (headerAdapter.marginHeight == headerHeight) {
                return
            }
            headerAdapter.marginHeight = headerHeight
            // Position 0 is local to headerAdapter, and ConcatAdapter maps it to the header's
            // place in the list.
            headerAdapter.notifyItemChanged(0)
        }
    }

    private fun loadData() {
        // Nothing loads while the fragment is hidden, detached or without a visible view.
        if (!isVisible) return
        showLoading()
        homeViewModel.loadItems(successCallback, errorCallback) {
            dismissDialog()
        }
        // The header is remeasured after the current layout, because loading may change the first
        // item.
        binding.rvHome.post(::updateHeaderHeight)
    }

    /**
     * This undoes what loadData starts: the loading dialog, the spinner, the notice, and the view
     * model's refresh job.
     */
    private fun resetState() {
        dismissDialog()
        binding.swipeRefresh.isRefreshing = false
        binding.layoutNotice.clRoot.visibility = View.GONE
        // homeViewModel is activity-scoped, so cancelling here stops the job for every fragment
        // that shares it.
        homeViewModel.run {
            refreshJob?.cancel(null)
            refreshJob = null
        }
    }

    private fun onOrderEventLoaded(hasNewOrder: Boolean) {
        setBannerAnimated(hasNewOrder)
    }

    private fun setBannerVisible(remoteVisible: Boolean) {
        activity?.run {
            // The first action finishes the activity. Only when remoteVisible is false does the
            // dialog get a second button that retries through loadData.
            val msgRes = if (remoteVisible) 2131951953 else 2131951908
            val btnMsg: String? = if (remoteVisible) null else getString(2131952178)
            val negativeAction: () -> Unit = { loadData() }
            showConfirmDialog(
                getString(2131951909),
                getString(msgRes),
                getString(2131951906),
                btnMsg,
                { finish() },
                if (remoteVisible) null else negativeAction,
            )
        }
    }

    private fun setBannerAnimated(isVisible: Boolean) {
        binding.cvLabelNewOrder.also {
            // The parameter shadows the fragment's isVisible, so this.isVisible is the fragment's
            // own state. The label starts 20 above and fades in over 200 ms.
            if (isVisible && this.isVisible) {
                it.alpha = 0f
                it.visibility = View.VISIBLE
                it.translationY = -com.bumptech.glide.e.b(currentContext(), 20)
                it.animate().alpha(1f).translationY(0f).setDuration(200)
            } else {
                // Visibility becomes GONE only when the fade-out ends, so the label keeps its
                // space until then.
                it.animate()
                    .alpha(0f)
                    .translationY(-com.bumptech.glide.e.b(currentContext(), 20))
                    .setDuration(200)
                    .withEndAction { it.visibility = View.GONE }
            }
        }
    }

    private fun openQueryOrderFilter(warn: Boolean) {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToQueryOrderFragment(warn)
        )
    }

    private fun showMerchantInfo() {
        findNavController().navigate(
            HomeFragmentDirections.actionGlobalMerchantInfoFragment()
        )
    }

    private fun openSwitchStore() {
        // Without STORE_MANAGEMENT access, only an alert is shown and no activity is started.
        if (storeViewModel.canOpenPage(Feature.STORE_MANAGEMENT)) {
            trackClick(ClickArea.AREA_MAIN_FUNCTION, "\u5207\u63db\u5546\u5e97")
            val context = currentContext()
            val intent = Intent()
            intent.setClass(context, SwitchStoreActivity::class.java)
            context.startActivity(intent)
            return
        }
        showAlertDialog(message = getString(2131952039))
    }

    /**
     * Loading follows onResume and onFragmentShown, while onPause and onFragmentHidden reset the
     * state.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onPause() {
        super.onPause()
        resetState()
    }

    override fun onFragmentHidden() { resetState() }

    override fun onFragmentShown() { loadData() }
}
