/*
 * Shows store revenue in a scroll view bound to the activity-scoped MainViewModel, the same
 * instance SettingFragment holds as storeRevenueViewModel. dismiss() observes the model's error
 * and profile events for the life of the view. onViewCreated binds the model and loads data for
 * the store code of the current session. A back press records a close click.
 */
package com.obbezo.merchant.home.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.fragment.callbacks.StoreRevenueActionHandler
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.ScrollCardsBinding
import app.bindings2.FunctionObserver
import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter
import app.home.viewmodel.MainViewModel

class StoreRevenueFragment : BaseFragment<ScrollCardsBinding>() {
    private val storeRevenueViewModel: MainViewModel by activityViewModels()

    override fun dismiss() {
        storeRevenueViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(16, StoreRevenueActionHandler(this, 0)))

        storeRevenueViewModel.profileLive.observe(viewLifecycleOwner, FunctionObserver(16, StoreRevenueActionHandler(this, 1)))
    }

    override fun getResultCode(): Int {
        return R.layout.fragment_store_revenue
    }

    override fun getRootView(): View? {
        // The scroll view, not the binding root, is given to the base class as the root view.
        return binding.scrollView
    }

    override fun getScreenInfo(): Pair<ContentGroup, String>? {
        // The screen reports itself under the other-service content group with the name "data".
        return Pair(ContentGroup.CONTENT_GROUP_OTHER_SERVICE, "data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(storeRevenueViewModel)
        // Called after binding and before the load starts.
        resetActivity()

        // 依店家編號載入資料
        val sessionLazy = AppSession.lazyInstance
        // When the session's dataSource or its storeCode is null, no load is started.
        NotificationRouter.session.dataSource?.let {
            it.storeCode?.let { s ->
                storeRevenueViewModel.load(s)
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        // The click is tracked on every back press, and false is returned whether or not tracking
        // succeeds.
        trackClick(AnalyticsArea.AREA_BUTTON, "\u95dc\u9589")
        return false
    }
}
