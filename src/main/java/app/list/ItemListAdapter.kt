/*
 * Binds RecentOrderBean rows for a ListAdapter: each row shows its item, and a single-click
 * listener passes the item's orderNo to state.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.DetailRowBinding
import app.fragment.callbacks.HomeFragmentHandler
import app.home.notify.RecentOrderBean
import com.bumptech.glide.setOnSingleClickListener

class ItemListAdapter(diffCallback: DiffUtil.ItemCallback<RecentOrderBean>) :
    ListAdapter<RecentOrderBean, ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(
            this,
            DetailRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Read only when a row is clicked, so it must be assigned before the first click, or the
     * lateinit access throws.
     */
    lateinit var state: HomeFragmentHandler

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detailBinding: DetailRowBinding = (holder as ItemViewHolder).binding
        getItem(position)?.let { item ->
            val top = position == itemCount - 1
            detailBinding.data = item
            detailBinding.clRoot.setOnSingleClickListener {
                state.invoke(item.orderNo)
            }
            detailBinding.hidden = top
            // Applies the bindings right away, so a recycled row shows the new item in this pass.
            detailBinding.executePendingBindings()
        }
    }
}
