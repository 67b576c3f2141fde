package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AvatarBinding
import model.AccountListItem
import app.accountmanagement.ui.ChooseStoreClickHandler

class StoreAdapter(val clickListener: ChooseStoreClickHandler?) :
    ListAdapter<AccountListItem, ItemViewHolder2>(diffCallback) {

    /**
     * Built when the class loads, before any constructor runs, so the superclass call can use it
     * and all instances share it.
     */
    companion object {
        val diffCallback = StoreDiffCallback()
    }

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        with(holder) {
            getItem(position).let { store ->
                with(binding) {
                    setAvatarInfo(store)
                    // The row is refreshed even when clickListener is null. The position is the
                    // one captured at bind time.
                    com.bumptech.glide.e.j(clStore) {
                        holder.adapter.clickListener?.invoke(store)
                        // Rebinds this row after the handler runs, so it shows any state the
                        // handler changed.
                        holder.adapter.notifyItemChanged(position)
                    }
                    // Applies the bound store at once, so a recycled row never shows the previous
                    // item.
                    executePendingBindings()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: AvatarBinding = AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder2(this, binding)
    }
}
