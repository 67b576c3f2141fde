/*
 * Hosts the message tabs in a pager backed by StoreFragmentAdapter and shares MessageViewModel
 * with the activity. onViewCreated creates the adapter before calling loadItems, and the
 * completion of loadItems sets loaded, which gates the redraws triggered by updates.
 */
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
import message.ui.MessageListCallback

class MessageListFragment: BaseFragment<TabPagerBinding>() {

    override fun getResultCode(): Int = R.layout.fragment_message_list

    override fun getRootView(): View? = null

    /**
     * Item changes build the tabs (MessageListCallback 1) and always redraw, but updates only do
     * so after the first loadItems has finished. Errors go to MessageListCallback 0.
     */
    override fun dismiss() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            resetActivity()
            MessageListCallback(this, 1)(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { MessageListCallback(this, 0)(it) }
        viewModel.updatesLiveData.observe(viewLifecycleOwner) {
            if (loaded) adapter.notifyDataSetChanged()
        }
    }

    /**
     * Set only in the loadItems callback and never reset here, so it stays true when the view is
     * recreated.
     */
    var loaded = false

    private val viewModel by activityViewModels<MessageViewModel>()

    /**
     * Reading it before onViewCreated throws; each onViewCreated replaces it with a new instance.
     */
    lateinit var adapter: StoreFragmentAdapter

    override fun getScreenInfo(): Pair<ContentGroup, String> = Pair(ContentGroup.CONTENT_GROUP_OTHER_SERVICE, "message")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = StoreFragmentAdapter(this)
        runOnActivityUi()
        viewModel.loadItems {
            loaded = true
        }
    }
}
