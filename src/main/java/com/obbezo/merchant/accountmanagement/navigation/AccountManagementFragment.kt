/*
 * List screen showing accounts in a RecyclerView, fed by the activity-scoped SelectionViewModel.
 * onViewReady sets up the list and an icon that opens the account form, then requests data with
 * updateUser. dismiss registers observers whose AccountManagementCallback handlers receive page
 * content, errors and loading state.
 */
package com.obbezo.merchant.accountmanagement.navigation

import account.callbacks.AccountManagementCallback
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AccountAdapter
import app.common.AnalyticsArea
import app.common.ContentGroup
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.RecyclerListBinding
import app.checkout.SelectionViewModel

class AccountManagementFragment : BaseFragment<RecyclerListBinding>(){

    val viewModel: SelectionViewModel by activityViewModels()

    /**
     * Created on first access, in onViewReady; its viewModel property receives a callback bound to
     * this fragment.
     */
    val accountAdapter by lazy {
        AccountAdapter(AccountAdapter.diffCallback).apply { viewModel = AccountManagementCallback(0, this@AccountManagementFragment) }
    }
    override fun getRootView(): View {
        return binding.recyclerView
    }

    override fun getResultCode(): Int {
        return R.layout.fragment_account_management
    }

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner, AccountManagementCallback(1, this)::invoke)
        viewModel.pageContent.observe(viewLifecycleOwner, AccountManagementCallback(2, this)::invoke)
        viewModel.exceptionEvent.observe(viewLifecycleOwner, AccountManagementCallback(1, this)::invoke)
        viewModel.loading.observe(viewLifecycleOwner, AccountManagementCallback(3, this)::invoke)
    }

    /**
     * The content group and screen name that identify this screen.
     */
    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_ACCOUNT, "account_list")
    }

    /**
     * Logs a button-area click for analytics; the return value is always false.
     */
    override fun handleBackPressed(): Boolean {
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "\u95dc\u9589")
        return false
    }

    override fun onViewReady(view: View) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }
        // The icon opens the account form through the navigation-graph action.
        binding.icon.setOnSingleClickListener {
            findNavController().navigate(R.id.action_AccountManagementFragment_to_AccountFragment)
        }
        // Called on each onViewReady; results reach the adapter through the viewModel.pageContent observer
        // set in dismiss.
        viewModel.updateUser()
    }
}
