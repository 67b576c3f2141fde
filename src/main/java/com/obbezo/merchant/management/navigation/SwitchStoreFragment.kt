package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings2.SwitchStoreAction
import app.bindings2.SwitchStoreCallback
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.ActionListBinding
import app.merchant.selection.SectionAdapter
import app.viewmodel.ReportViewModel
import com.bumptech.glide.e
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment

class SwitchStoreFragment : BaseFragment<ActionListBinding>() {

    override fun observeViewModels() {
        viewModel.errorEvent.observe(viewLifecycleOwner, SwitchStoreAction(this, 4))
        viewModel.pageGroups.observe(viewLifecycleOwner, SwitchStoreAction(this, 5))
    }

    override val layoutId = R.layout.fragment_switch_store

    override fun getActionView(): View? {
        return binding.btnConfirm
    }


    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_CHANGE_STORE, "change_store_list")
    }

    private val sectionAdapter = lazy(SwitchStoreCallback(this,0))


    val viewModel: ReportViewModel by activityViewModels()

    private val switchStoreAction = SwitchStoreAction(this, 0)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter.value as SectionAdapter
        }

        binding.btnConfirm.run {
            // The confirm button starts disabled every time the view is created.
            isEnabled = false
            e.j(this, SwitchStoreAction(this@SwitchStoreFragment, 1))
        }
        runOnActivityUi()
        // The adapter and confirm button are set up before the list load starts, so its result has
        // a target.
        viewModel.loadList(SwitchStoreAction(this, 2))
    }

    override fun handleBackPressed(): Boolean {
        trackClick(this, AnalyticsArea.AREA_BUTTON, "\u95dc\u9589")
        // Only a click is tracked here. Returning false leaves the back press unconsumed, so
        // normal back handling still runs.
        return false
    }


}
