/*
 * Shows AccountBean rows for a RecyclerView and diffs updates with the ItemCallback passed in; the
 * companion's shared AccountDiffCallback can be that callback. Each row binds its account through
 * data binding and sends taps to the AccountManagementCallback held in viewModel.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import account.callbacks.AccountManagementCallback
import app.databinding.ItemDetailBaseBinding
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import account.AccountBean

class AccountAdapter(
    callback: DiffUtil.ItemCallback<AccountBean>
) : ListAdapter<AccountBean, ItemViewHolder>(callback) {

    var viewModel: AccountManagementCallback? = null

    companion object {
        val diffCallback = AccountDiffCallback()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        with(holder) {
            getItem(position).let { account ->
                with(binding) {

                    setDetail(account)
                    // viewModel is read inside the handler, so the callback that is current at tap
                    // time gets the account, and a tap does nothing while viewModel is null.
                    rootLayout.setOnSingleClickListener { presenter.viewModel?.invoke(account) }

                    // Applies the new detail now instead of on the next frame, so a recycled row
                    // does not briefly show its previous account.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemDetailBaseBinding = DataBindingUtil.inflate(inflater, R.layout.item_account, parent, false)
        // The holder keeps this adapter, which bind-time handlers reach through holder.presenter.
        return ItemViewHolder(this, binding)
    }
}
