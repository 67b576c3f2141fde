/*
 * Shows one tag's messages in a paged list, using the view model it shares with the activity.
 * onViewCreated attaches the adapter, asks the view model to load and collect messages for this
 * fragment's tag type, and listens to load states. dismiss observes the view model's item and
 * state streams to refresh or redraw the same adapter.
 */
package com.obbezo.merchant.message.navigation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.GroupListBinding
import app.message.MessageTagType
import message.ui.MessageAdapter
import message.ui.MessageFragmentCallback
import message.ui.MessageFragmentSupplier
import messagemodel.MessageViewModel

class MessageFragment: BaseFragment<GroupListBinding>() {

    override fun getResultCode(): Int = R.layout.fragment_message

    override fun dismiss() {
        // Each item change reloads the paged data through refresh rather than redrawing rows.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.refresh()
        }
        // Each state value redraws every row, then goes to MessageFragmentCallback with selector
        // 3.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
            MessageFragmentCallback(this, 3)(it)
        }
    }

    /**
     * Scoped to the activity, so MessageListFragment and every MessageFragment in it share one
     * MessageViewModel instance.
     */
    private val viewModel by activityViewModels<MessageViewModel>()

    override fun getRootView(): View = binding.rvContent

    /**
     * Throws if the "param_tag_type" argument (put by MessageListCallback) is absent, so every instance must be created with it.
     */
    private val filterType: MessageTagType by lazy {
        MessageFragmentSupplier(this, 0)() as MessageTagType
    }

    val adapter: MessageAdapter by lazy {
        MessageFragmentSupplier(this, 1)() as MessageAdapter
    }

    /**
     * False until the first onResume, so only later resumes reset lastPosition to 0 and redraw
     * every row.
     */
    private var resumed = false

    /** The page error last shown, so that one failure shows one dialog. */
    private var shownError: Throwable? = null

    override fun onResume() {
        super.onResume()
        if (resumed)
            adapter.run {
                lastPosition = 0
                notifyDataSetChanged()
            }
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(view.context)
        binding.rvContent.also {
            it.layoutManager = layoutManager // 设置列表达管理器
            it.adapter = adapter
        }
        viewModel.run {
            filterType.also {
                // Only the ALL tab starts loadMessages, whose completion refreshes the adapter;
                // every tab, ALL included, collects messages for its own type and scrolls to the
                // top when collectMessages calls back.
                if (it == MessageTagType.ALL) loadMessages {
                    adapter.refresh()
                }
                collectMessages(it, adapter) {
                    binding.rvContent.scrollToPosition(0)
                }
            }
        }
        // Visibility changes only once a refresh finishes; an empty result hides the list. A page
        // that fails shows its error.
        adapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                binding.rvContent.isVisible = adapter.itemCount > 0
            }
            // A refresh error is taken before an append error; prepend errors are not checked.
            val failed = (it.refresh as? LoadState.Error ?: it.append as? LoadState.Error)?.error
            // The comparison is by identity, so a retry that fails again with a new Throwable is
            // passed on again, while repeated load-state events carrying the same failure are not.
            if (failed != null && failed !== shownError) {
                shownError = failed
                MessageFragmentCallback(this, 2)(failed)
            }
        }
    }
}
