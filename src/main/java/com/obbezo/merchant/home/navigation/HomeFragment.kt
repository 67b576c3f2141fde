/*
 * Shows the home tab as one RecyclerView built from four chained adapters, with state taken from
 * view models scoped to the host activity. dismiss() registers observers tied to the view's
 * lifecycle, and onViewReady() wires the click handlers. loadData() starts a reload and then
 * recomputes the header height once the list has been laid out. A load starts on each resume and
 * each time the tab is shown. Pausing or hiding the tab runs resetState(), which stops the
 * spinner, hides the notice and cancels the view model's refreshJob.
 */
package com.obbezo.merchant.home.navigation

import app.list.HeightAdapter as HeaderAdapter
import app.list.EmptyAdapter as MessageAdapter
import app.list.ItemListAdapter as OrderMenuAdapter
import app.list.OrderButtonAdapter as ServiceAdapter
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
import app.changepassword2.ChangePasswordViewModel as BadgeViewModel
import com.obbezo.merchant.core.BaseHomeFragment
import com.obbezo.merchant.management.SwitchStoreActivity
import app.bindings2.FunctionObserver
import app.fragment.callbacks.HomeFragmentCallback
import app.fragment.callbacks.HomeFragmentHandler
import app.list.ItemDiffCallback
import com.bumptech.glide.dpToPx
import com.bumptech.glide.setOnSingleClickListener
import app.databinding.FragmentHomeBinding
import app.home.notify.AppPageEvent as Feature
import app.home.LaunchViewModel as StoreViewModel
import app.common.AnalyticsArea as ClickArea
import app.common.CrashLogger.log as logMessage
import app.common.CrashLogger.logValue
import app.home.viewmodel.MainViewModel as HomeViewModel
import app.home.viewmodel.HomeViewModelHost as OrderViewModel
import com.obbezo.merchant.R

class HomeFragment : BaseHomeFragment<FragmentHomeBinding>() {

    /**
     * activityViewModels shares these instances with the host activity and its other fragments, so
     * their data outlives this fragment's view.
     */
    val storeViewModel by activityViewModels<StoreViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel>()
    val badgeViewModel by activityViewModels<BadgeViewModel>()
    val orderViewModel by activityViewModels<OrderViewModel>()

    /**
     * Space in dp that updateHeaderHeight leaves below the header. It is converted to pixels with
     * dpToPx before use.
     */
    private val marginDp = 20

    val firstAdapter by lazy {
        MessageAdapter()
    }
    val headerAdapter by lazy {
        HeaderAdapter()
    }
    /**
     * A tapped order row goes to HomeFragmentHandler kind 8, which opens that order's detail.
     */
    val menuAdapter by lazy {
        OrderMenuAdapter(
            ItemDiffCallback
        ).also { it.state = HomeFragmentHandler(this, 8) }
    }
    val serviceAdapter by lazy {
        HomeFragmentCallback(this, 11).invoke() as ServiceAdapter
    }
    val concatAdapter by lazy {
        // Adapter order sets list positions. Position 0 belongs to firstAdapter only while it has
        // items; otherwise it is the header row. updateHeaderHeight relies on this.
        ConcatAdapter(firstAdapter, headerAdapter, menuAdapter, serviceAdapter)
    }

    /**
     * Passed to loadItems. It only stops the pull-to-refresh spinner.
     */
    val successCallback: () -> Unit = {
        binding.swipeRefresh.isRefreshing = false
    }
    val errorCallback: (Exception) -> Unit = {
        showError(it)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed.
     * messageEvent, listEvent, navigationEvent and userLive each get two observers, and both
     * receive every value.
     */
    override fun dismiss() {
        homeViewModel.errorEvent.observe(viewLifecycleOwner, ::onBadgeStatus)
        badgeViewModel.errorEvent.observe(viewLifecycleOwner, ::onBadgeLoaded)
        homeViewModel.accessLive.observe(viewLifecycleOwner, ::onStatusChanged)
        homeViewModel.userLive.observe(viewLifecycleOwner, ::onUserChanged)
        homeViewModel.messageEvent.observe(viewLifecycleOwner, ::onMessageEventLoaded)
        // Handler kind 14 is only invoked for non-null messages.
        homeViewModel.messageEvent.observe(viewLifecycleOwner) { it?.let(HomeFragmentHandler(this, 14)) }
        homeViewModel.listEvent.observe(viewLifecycleOwner, ::onListEventLoaded)
        // Only a true value invokes handler kind 0. The observer on the next line also gets false,
        // which hides the new-order banner.
        homeViewModel.navigationEvent.observe(viewLifecycleOwner) { if (it) HomeFragmentHandler(this, 0).invoke(binding.root) }
        homeViewModel.navigationEvent.observe(viewLifecycleOwner, ::onOrderEventLoaded)
        homeViewModel.listEvent.observe(viewLifecycleOwner, FunctionObserver(15, HomeFragmentHandler(this, 12)))
        homeViewModel.userLive.observe(viewLifecycleOwner, FunctionObserver(15, HomeFragmentHandler(this, 13)))
        orderViewModel.imageSize.observe(viewLifecycleOwner, FunctionObserver(15, HomeFragmentHandler(this, 15)))
    }

    override fun isAccountManagement(): Boolean {
        return true
    }

    override fun getResultCode(): Int {
        return R.layout.fragment_home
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
            // Posted so that it runs after layout. Before layout, rvHome's height is 0 and the
            // first item has no measured height.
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

        // Stops the refresh spinner after 3000 ms even if no load callback has arrived.
        view.postDelayed({
            onPageReady()
        }, 3000)
    }

    override fun onViewReady(view: View) {
        binding.run {
            setViewModel(homeViewModel)

            swipeRefresh.setOnRefreshListener(::loadData)
            // The new-order banner scrolls the list back to the top and then hides itself.
            cvLabelNewOrder.setOnSingleClickListener {
                binding.rvHome.smoothScrollToPosition(0)
                setBannerVisible(false)
            }
            ivIconNotify.setOnSingleClickListener {
                HomeFragmentHandler(this@HomeFragment, 1).invoke(it)
            }
            // The two section rows open the same filter. The first passes warn=false (handler kind
            // 2) and the second passes warn=true (kind 3).
            firstSectionBinding.root.setOnSingleClickListener { openQueryOrderFilter(false) }
            secondSectionBinding.root.setOnSingleClickListener { openQueryOrderFilter(true) }
            headerBinding.icon.setOnSingleClickListener { showMerchantInfo() }
            ivStoreManagementWhite.setOnSingleClickListener {
                openSwitchStore()
            }
            ivStoreManagement.setOnSingleClickListener {
                openSwitchStore()
            }
            ivService.setOnSingleClickListener {
                HomeFragmentHandler(this@HomeFragment, 7).invoke(it)
            }
        }
    }

    /** Errors of the home tab's loads are shown without a follow-up action. */
    private fun showError(e: Throwable) = showError(e, null)

    private fun showLoading() = runOnActivityUi()

    private fun dismissDialog() = resetActivity()

    private fun currentContext() = requireContext()

    private fun showAlertDialog(message: String) = showDialog(message = message)

    /**
     * The lambda wraps onConfirm so that its return value is dropped. A null onConfirm leaves the
     * dialog without a positive action.
     */
    fun showDialogWithDefaults(message: String?, onConfirm: (() -> Any)? = null) =
        showDialog(message = message, positiveAction = onConfirm?.let { { it() } })

    /**
     * The fourth argument is the slot that showConfirmDialog fills with its retry text. Passing
     * null here gives the dialog no such button.
     */
    fun showDialog(title: String?, message: String?, confirmText: String?, onConfirm: () -> Any) =
        showDialog(title, message, confirmText, null, { onConfirm() })

    /** A merchant code handed over by the home callbacks becomes the reports' user id. */
    fun selectUser(merchantCode: String) = updateUserId(merchantCode)

    /** The name the home callbacks use for the home tab's view model. */
    val mainViewModel get() = homeViewModel

    override fun onPageReady() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Only Exception values are shown; any other value is ignored. onBadgeLoaded and onUserChanged
     * follow the same rule.
     */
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

    /**
     * A null destination causes no navigation.
     */
    private fun onNavigationEvent(destination: Int?) {
        destination?.let {
            findNavController().navigate(it)
        }
    }

    private fun onStatusChanged(enabled: Boolean) {
        showConfirmDialog(enabled)
    }

    private fun onUserChanged(any: Any?) {
        if (any is Exception) {
            showError(any)
        }
    }

    private fun onMessageEventLoaded(any: Any?) {
        // The notice stays visible for as long as messageEvent holds a non-null value.
        binding.filterBinding.noticeLayout.visibility = if (any != null) View.VISIBLE else View.GONE
    }

    private fun onListEventLoaded(event: Any?) {
        // A new list can change the first item's height, so the header is recomputed. Null events
        // are skipped.
        event ?: return
        updateHeaderHeight()
    }

    // Gives the header the space that is left below the first item.
    fun updateHeaderHeight() {
        binding.rvHome.run {
            // When firstAdapter is empty, position 0 is the header itself, so nothing is
            // subtracted. A layout manager other than LinearLayoutManager also gives 0.
            var headerHeight = layoutManager?.let {
                if (it is LinearLayoutManager) {
                    if (firstAdapter.itemCount > 0) it.findViewByPosition(0)?.measuredHeight ?: 0 else 0
                } else {
                    0
                }
            } ?: 0
            // Example: list height 1800 px, first item 600 px, and 20 dp at a density of 3 (60 px)
            // gives a header of 1140 px.
            headerHeight =
                height - headerHeight - requireContext().dpToPx(marginDp).toInt()
            // A first item taller than the list would give a negative height, so the result is
            // clamped to 0.
            if (headerHeight < 0) {
                headerHeight = 0
            }
            // An unchanged height returns early. This avoids rebinding the header on every posted
            // recompute.
            if (headerAdapter.height == headerHeight) {
                return
            }
            headerAdapter.height = headerHeight
            headerAdapter.notifyItemChanged(0)
        }
    }

    private fun loadData() {
        // isVisible is false before the view is attached to a window and while the tab is hidden.
        // In those cases the load is skipped, and onResume or onFragmentShown starts it later.
        if (!isVisible) return
        // Within this class, only dismissDialog() in resetState clears this overlay.
        showLoading()
        homeViewModel.loadItems(successCallback, errorCallback, HomeFragmentCallback(this, 0))
        // Posted so that the header is measured against the layout that follows the load request.
        binding.rvHome.post(::updateHeaderHeight)
    }

    private fun resetState() {
        dismissDialog()
        binding.swipeRefresh.isRefreshing = false
        binding.filterBinding.noticeLayout.visibility = View.GONE
        homeViewModel.run {
            // The reference is cleared after the job is cancelled, so this fragment keeps no
            // handle to a finished job.
            refreshJob?.cancel(null)
            refreshJob = null
        }
    }

    private fun onOrderEventLoaded(hasNewOrder: Boolean) {
        setBannerVisible(hasNewOrder)
    }

    /**
     * True shows the maintenance message with only the confirm button. False shows the unavailable
     * message plus a retry button that calls loadData. In both cases, confirm finishes the
     * activity.
     */
    fun showConfirmDialog(remoteVisible: Boolean) {
        activity?.run {
            val msgRes = if (remoteVisible) R.string.home_service_maintenance_message else R.string.home_service_unavailable_message
            val btnMsg: String? = if (remoteVisible) null else getString(R.string.retry_now)
            val negativeAction: () -> Unit = { loadData() }
            showDialog(
                getString(R.string.home_service_dialog_title),
                getString(msgRes),
                getString(R.string.home_service_dialog_confirm),
                btnMsg,
                { finish() },
                if (remoteVisible) null else negativeAction,
            )
        }
    }

    fun setBannerVisible(isVisible: Boolean) {
        binding.cvLabelNewOrder.also {
            // The banner is only shown while the fragment is visible. It starts 20 dp above its
            // place at alpha 0 and slides in over 200 ms.
            if (isVisible && this.isVisible) {
                it.alpha = 0f
                it.visibility = View.VISIBLE
                it.translationY = -requireContext().dpToPx(20)
                it.animate().alpha(1f).translationY(0f).setDuration(200)
            } else {
                // Hiding runs the reverse animation and sets the banner to GONE only at the end,
                // so the banner stops taking space and taps only once the fade has finished.
                it.animate()
                    .alpha(0f)
                    .translationY(-requireContext().dpToPx(20))
                    .setDuration(200)
                    .withEndAction { it.visibility = View.GONE }
            }
        }
    }

    private fun openQueryOrderFilter(warn: Boolean) {
        HomeFragmentHandler(this, if (warn) 3 else 2).invoke(binding.root)
    }

    private fun showMerchantInfo() {
        HomeFragmentHandler(this, 4).invoke(binding.root)
    }

    fun openSwitchStore() {
        // Without the STORE_MANAGEMENT permission, no click is tracked and only the no-permission
        // alert is shown.
        if (storeViewModel.canOpenPage(Feature.STORE_MANAGEMENT)) {
            // Records the click under the main-function area with a fixed label before the store
            // switcher opens.
            trackClick(ClickArea.AREA_MAIN_FUNCTION, "\u5207\u63db\u5546\u5e97")
            val context = currentContext()
            val intent = Intent()
            intent.setClass(context, SwitchStoreActivity::class.java)
            context.startActivity(intent)
            return
        }
        showAlertDialog(message = getString(R.string.no_permission_message))
    }

    override fun onResume() {
        super.onResume()
        // Posted: at the first resume the view has no window yet, so isVisible is still false.
        view?.post(::loadData)
    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels the pending refresh and clears the dialog, spinner and notice, so none
        // of them stay active while the fragment is not resumed.
        resetState()
    }

    /**
     * Hiding and showing the tab mirror onPause and onResume: one resets the screen state and the
     * other reloads the data.
     */
    override fun onFragmentHidden() { resetState() }

    override fun onFragmentShown() { loadData() }
}
