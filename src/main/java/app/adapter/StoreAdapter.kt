/*
 * Lists AccountListItem stores and always diffs them with the companion's StoreDiffCallback,
 * whatever list is submitted. Tapping a row hands its store to the optional
 * ChooseStoreClickHandler and then asks the adapter to rebind that same row, so its binding runs
 * again with the current item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBinding
import account.AccountListItem
import app.accountmanagement.ui.ChooseStoreClickHandler
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class StoreAdapter(val clickListener: ChooseStoreClickHandler?) :
    ListAdapter<AccountListItem, ItemViewHolder2>(diffCallback) {

    companion object {
        val diffCallback = StoreDiffCallback()
    }

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        with(holder) {
            getItem(position).let { store ->
                with(binding) {
                    setAvatarInfo(store)
                    // The row is refreshed even when clickListener is null. The position is the
                    // row's current one, read at tap time.
                    this.root.setOnSingleClickListener {
                        holder.listener.clickListener?.invoke(store)
                        val currentPosition = holder.adapterPosition
                        // adapterPosition is NO_POSITION when the holder has been removed or the
                        // adapter is waiting for a layout after a data change; passing it on would
                        // name no real row.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            holder.listener.notifyItemChanged(currentPosition)
                        }
                    }
                    executePendingBindings()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        val binding: AvatarBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_manageable_store, parent, false)
        return ItemViewHolder2(this, binding)
    }
}
