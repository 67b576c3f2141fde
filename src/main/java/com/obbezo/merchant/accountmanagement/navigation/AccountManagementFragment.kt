package com.obbezo.merchant.accountmanagement.navigation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AccountAdapter
import app.common.AnalyticsArea
import app.common.ContentGroup
import com.bumptech.glide.e
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.RecyclerListBinding
import app.checkout.SelectionViewModel

class AccountManagementFragment : BaseFragment<RecyclerListBinding>(){

    val viewModel: SelectionViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * rebuilt.
     */
    val accountAdapter by lazy {
        AccountAdapter()
    }
    override val rootView: View
        get() = binding.rvAccountList

    override val resultCode: Int
        get() = 2131492933

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner, ::showToastError)
        viewModel.list.observe(viewLifecycleOwner) { accounts ->
            accountAdapter.submitList(accounts)
        }
        viewModel.exceptionEvent.observe(viewLifecycleOwner, ::showToastException)
    }

    override fun screenViewInfo(): Pair<ContentGroup, String> {
        return Pair(ContentGroup.CONTENT_GROUP_ACCOUNT, "account_list")
    }

    /**
     * Records the close tap as a button event and returns false in every case.
     */
    override fun handleBackPressed(): Boolean {
        BaseFragment.trackEvent(this, AnalyticsArea.AREA_BUTTON, "\u95dc\u9589")
        return false
    }

    override fun initView(view: View) {
        binding.rvAccountList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }
        e.j(binding.imgAdd) {
            findNavController().navigate(R.id.action_AccountManagementFragment_to_AccountFragment)
        }
        // Called on each initView; results reach the adapter through the viewModel.list observer
        // set in dismiss.
        viewModel.updateUser()
    }
}
