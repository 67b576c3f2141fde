package com.obbezo.merchant.message.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.common.ContentGroup
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.TabPagerBinding
import messagemodel.MessageViewModel
import app.bindings2.StoreFragmentAdapter

class MessageListFragment: BaseFragment<TabPagerBinding>() {

    override val resultCode: Int
        get() = R.layout.fragment_message_list

    override val contentView: View?
        get() = null

    /**
     * Item changes always redraw, but updates only do so after the first loadItems has finished.
     */
    override fun dismiss() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.updatesLiveData.observe(viewLifecycleOwner) {
            if (loaded) adapter.notifyDataSetChanged()
        }
    }

    private var loaded = false

    private val viewModel by activityViewModels<MessageViewModel>()

    private lateinit var adapter: StoreFragmentAdapter

    override val screenInfo: Pair<ContentGroup, String>
        get() = Pair(ContentGroup.CONTENT_GROUP_OTHER_SERVICE, "message")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lateinit and first assigned here, so touching it before onViewCreated
        // throws.
        adapter = StoreFragmentAdapter(this)
        // Shown before the load starts, so the spinner covers the whole first fetch.
        showLoading()
        viewModel.loadItems {
            loaded = true
        }
    }
}
