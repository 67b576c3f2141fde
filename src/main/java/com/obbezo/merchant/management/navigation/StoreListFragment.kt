/*
 * Lists stores in a vertical RecyclerView and, once the view exists, launches loadRecordsCoroutine
 * in the activity-scoped ReportViewModel's scope. The observers registered in dismiss send the
 * error event and the pending result to StoreListCallback handlers, and they are bound to the view
 * lifecycle so they stop when the view is destroyed.
 */
package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FragmentLambdas
import app.bindings2.FunctionObserver
import app.bindings2.StoreListCallback
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.RecyclerBinding
import app.home.LaunchViewModel
import app.merchant.selection.StoreAdapter
import app.viewmodel.ReportViewModel
import app.viewmodel.loadRecordsCoroutine
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.launch

class StoreListFragment : BaseFragment<RecyclerBinding>() {

    private val launchViewModel: LaunchViewModel by activityViewModels()

    private val reportViewModel: ReportViewModel by activityViewModels()

    /**
     * Created on first access to value, then cast to StoreAdapter when the list is set up.
     */
    val storeAdapter = lazy(FragmentLambdas(this, 5))

    override fun dismiss() {
        reportViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(0, StoreListCallback(this, 1)))
        reportViewModel.pendingResult.observe(viewLifecycleOwner, FunctionObserver(0, StoreListCallback(this, 2)))
    }

    override fun getRootView(): View? {
        return binding.recyclerView
    }
    override fun getResultCode() = R.layout.fragment_store_list

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_STORE_SETTING, "store_choose")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = storeAdapter.value as StoreAdapter
        }

        runOnActivityUi()
        // Launched in the view model's scope rather than the fragment's, so leaving this screen
        // does not cancel the load.
        reportViewModel.viewModelScope.launch(reportViewModel.coroutineHelper) { reportViewModel.loadRecordsCoroutine() }
    }

    /**
     * Records a click with a fixed label, then returns false so the back press continues to
     * default handling.
     */
    override fun handleBackPressed(): Boolean {
        trackClick(AnalyticsArea.AREA_BUTTON, "\u95dc\u9589")
        return false
    }
}
