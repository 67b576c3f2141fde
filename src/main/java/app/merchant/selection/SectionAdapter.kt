/*
 * Lists merchants, and each row holds a nested store list fed from that merchant's storeList.
 * Tapping a row or one of its stores reports the merchant code through itemBinder, and a store tap
 * also passes the store and merchant codes to navigator. Updates arrive through
 * StoreItemDiffCallback, whose payloads let a bind touch only the selection state or the nested
 * list instead of redrawing the whole row.
 */
package app.merchant.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bindings2.FragmentActionCallback
import app.bindings2.SwitchStoreAction
import app.databinding.SelectedItemBinding
import app.businesshours.MerchantStoreInfo
import com.obbezo.merchant.R

class SectionAdapter :
    ListAdapter<MerchantStoreInfo, SelectableListViewHolder>(StoreItemDiffCallback) {
    var navigator: FragmentActionCallback? = null
    var itemBinder: SwitchStoreAction? = null

    val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableListViewHolder =
        DataBindingUtil.inflate<SelectedItemBinding>(LayoutInflater.from(parent.context), R.layout.item_merchant, parent, false).let {
            SelectableListViewHolder(this, it)
        }

    override fun onBindViewHolder(holder: SelectableListViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: SelectableListViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            setItem(item)
            setSelected(item.selected)

            // A tap on the merchant row selects that merchant.
            container.setOnClickListener {
                itemBinder?.invoke(item.merchantCode)
            }

            with(holder.adapter) {
                // Reassigned on every bind, so a recycled holder's nested taps report the merchant
                // shown now, not the one bound before.
                listener = { store ->
                    itemBinder?.invoke(item.merchantCode)
                    navigator?.invoke(store.storeCode, item.merchantCode)
                }
                submitList(item.storeList)
            }
            // Applies the new values at once instead of on the next frame.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: SelectableListViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
            return
        }

        val item = getItem(position)
        // RecyclerView may merge several diff payloads into this list. Each payload from
        // StoreItemDiffCallback is a list of MerchantEvent values, and anything else is skipped.
        payloads.forEach { payload ->
            if (payload is List<*>) {
                payload.forEach {
                    when (it) {
                        MerchantEvent.MERCHANT_SELECTION_CHANGED -> with(holder.binding) {
                            setSelected(item.selected)
                            executePendingBindings()
                        }

                        MerchantEvent.STORE_LIST_CHANGED -> {
                            holder.adapter.submitList(item.storeList)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
