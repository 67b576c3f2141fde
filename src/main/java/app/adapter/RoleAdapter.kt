/*
 * Shows AccountItem rows inflated from item_role and diffs updates with the ItemCallback passed
 * in; RoleDiffCallback in the companion is one such callback. A tap on a row's container passes
 * both the item and the tapped view to the FragmentActionCallback held in viewModel.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AccountItemBinding
import app.account.AccountItem
import app.bindings2.FragmentActionCallback
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class RoleAdapter(
    callback: DiffUtil.ItemCallback<AccountItem>
) : ListAdapter<AccountItem, ItemViewHolder3>(callback) {

    var viewModel: FragmentActionCallback? = null

    companion object {
        val diffCallback = RoleDiffCallback()
    }

    override fun onBindViewHolder(holder: ItemViewHolder3, position: Int) {
        with(holder) {
            getItem(position).let { item ->
                with(binding) {

                    setItem(item)
                    // viewModel is looked up at tap time, so setting or replacing it after binding
                    // still takes effect; while it is null the tap is ignored.
                    container.setOnSingleClickListener { listener.viewModel?.invoke(item, it) }

                    // Flushes the pending item binding at once, so a recycled row shows the new
                    // item before it is drawn.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder3 {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AccountItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_role, parent, false)
        // The holder keeps this adapter, which bind-time handlers reach through holder.listener.
        return ItemViewHolder3(this, binding)
    }
}
