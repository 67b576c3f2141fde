/*
 * Lists stores for one selection mode, which every row passes to its binding, and hands a tapped
 * store to listener. A full bind sets the item, its default check and the mode, then recomputes
 * the top margin. A DEFAULT_STORE_CHANGED payload from StoreDiffCallback refreshes only the check
 * and the margin.
 */
package app.merchant.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.SelectableItemBinding
import app.home.notify.StoreInfoBean
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class StoreAdapter(val storeAdapterType: SelectionMode) :
    ListAdapter<StoreInfoBean, StoreViewHolder>(StoreDiffCallback) {
    var listener: ((StoreInfoBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        DataBindingUtil.inflate<SelectableItemBinding>(LayoutInflater.from(parent.context), R.layout.item_store, parent, false).let {
            StoreViewHolder(this, it)
        }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: StoreViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            rootLayout?.setOnSingleClickListener { listener?.invoke(item) }
            setItem(item)
            setChecked(item.isDefaultStore)
            setSelectionState(holder.adapter.storeAdapterType)
            // Pending bindings run first because updateBusinessHourMargin reads view visibility
            // that the binding sets.
            executePendingBindings()
            holder.updateBusinessHourMargin()
        }
    }

    override fun onBindViewHolder(
        holder: StoreViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
            return
        }

        val item = getItem(position)
        // A payload other than DEFAULT_STORE_CHANGED changes nothing here. StoreDiffCallback gives
        // no payload for other changes, so those arrive as an empty list and get a full bind.
        if (payloads.contains(DefaultStoreEvent.DEFAULT_STORE_CHANGED)) {
            with(holder.binding) {
                setChecked(item.isDefaultStore)
                executePendingBindings()
                holder.updateBusinessHourMargin()
            }
        }
    }
}
