/*
 * Tells a ListAdapter how to diff RecentOrderBean lists: rows with the same orderNo count as one
 * item, redrawn when equals reports a change.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import app.home.notify.RecentOrderBean

object ItemDiffCallback : DiffUtil.ItemCallback<RecentOrderBean>() {
    override fun areItemsTheSame(
        oldItem: RecentOrderBean,
        newItem: RecentOrderBean
    ): Boolean {
        return oldItem.orderNo == newItem.orderNo
    }

    override fun areContentsTheSame(
        oldItem: RecentOrderBean,
        newItem: RecentOrderBean
    ): Boolean {
        return oldItem == newItem
    }
}
