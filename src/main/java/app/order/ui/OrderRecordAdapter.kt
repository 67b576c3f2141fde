/*
 * Binds paged orders to SummaryTextBinding cards and sends a tap on the whole card to the click
 * handler with that order.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.databinding.SummaryTextBinding
import com.bumptech.glide.setOnSingleClickListener
import order.OrderBean

class OrderRecordAdapter(val handler: OrderRecordListClickHandler) : PagingDataAdapter<OrderBean, CardViewHolder>(OrderRecordDiffCallbackHolder) {
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            val binding = holder.binding
            binding.item = item
            binding.executePendingBindings()
            // 滑動至列表底端（最後一筆）時設為 true
            binding.enabled = position == itemCount - 1
            // 整個item
            binding.clRoot.setOnSingleClickListener { handler(item) }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CardViewHolder(SummaryTextBinding.inflate(layoutInflater, parent, false))
    }
}
