package app.order.ui

import androidx.recyclerview.widget.DiffUtil
import order.OrderBean

/** Order rows are the same record when recordId matches; contents are compared by equals. */
object OrderRecordDiffCallbackHolder : DiffUtil.ItemCallback<OrderBean>() {
    override fun areItemsTheSame(oldItem: OrderBean, newItem: OrderBean) = oldItem.recordId == newItem.recordId

    override fun areContentsTheSame(oldItem: OrderBean, newItem: OrderBean) = oldItem == newItem
}
