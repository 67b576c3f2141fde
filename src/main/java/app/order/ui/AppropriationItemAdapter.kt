/*
 * Binds paged appropriation items to OrderAmountBinding rows, using OrderRecordDiffCallback to
 * match items, and forwards a tap on a row to the handler with the tapped item.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.databinding.OrderAmountBinding
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.order.data.AppropriateItemBean

class AppropriationItemAdapter(val handler: AppropriationListObserver) : PagingDataAdapter<AppropriateItemBean, BindingViewHolder>(OrderRecordDiffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders, which leaves the row as it was last bound.
        // executePendingBindings applies the new item at once, so a recycled row does not show old
        // data for a frame.
        if (item != null) {
            val binding = holder.binding
            binding.item = item
            binding.executePendingBindings()
            binding.clRoot.setOnSingleClickListener { handler(item) }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OrderAmountBinding.inflate(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }
}
