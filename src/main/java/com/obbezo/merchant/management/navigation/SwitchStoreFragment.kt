/*
 * Shows a sectioned list of stores to switch to, with an action button that starts disabled. When
 * the view is created it launches loadListCoroutine in the activity-scoped ReportViewModel's scope
 * and hands it a SwitchStoreAction callback. The observers set in dismiss send error events and
 * page groups to other SwitchStoreAction selectors, tied to the view lifecycle.
 */
package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings2.FunctionObserver
import app.bindings2.SwitchStoreAction
import app.bindings2.SwitchStoreCallback
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.ActionListBinding
import app.merchant.selection.SectionAdapter
import app.viewmodel.ReportViewModel
import app.viewmodel.loadListCoroutine
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.launch

class SwitchStoreFragment : BaseFragment<ActionListBinding>() {

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(0, SwitchStoreAction(this, 4)))
        viewModel.pageGroups.observe(viewLifecycleOwner, FunctionObserver(0, SwitchStoreAction(this, 5)))
    }

    override fun getResultCode() = R.layout.fragment_switch_store

    override fun getRootView(): View? {
        return binding.actionButton
    }


    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_CHANGE_STORE, "change_store_list")
    }

    /**
     * Created lazily and cast to SectionAdapter when the list is set up.
     */
    val sectionAdapter = lazy(SwitchStoreCallback(this,0))


    val viewModel: ReportViewModel by activityViewModels()

    val selection = SwitchStoreAction(this, 0)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter.value as SectionAdapter
        }

        binding.actionButton.run {
            // Starts disabled; the click handler is SwitchStoreAction selector 1, wrapped to
            // ignore repeated clicks.
            isEnabled = false
            setOnSingleClickListener(SwitchStoreAction(this@SwitchStoreFragment, 1))
        }
        runOnActivityUi()
        // Inside launch, the bare this is the CoroutineScope and is passed as such, which is why
        // the callback needs this@SwitchStoreFragment.
        viewModel.viewModelScope.launch(viewModel.coroutineHelper) { viewModel.loadListCoroutine(this, SwitchStoreAction(this@SwitchStoreFragment, 2)) }
    }

    /**
     * Logs the close click with a fixed label and returns false, so the back press is not
     * consumed.
     */
    override fun handleBackPressed(): Boolean {
        trackClick(AnalyticsArea.AREA_BUTTON, "\u95dc\u9589")
        return false
    }


}
