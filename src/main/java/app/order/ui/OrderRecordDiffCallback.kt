/*
 * Lets the paging adapter match appropriation items by appropriationNo, and rebind a row only when
 * equals on the item reports a change.
 */
package app.order.ui

import androidx.recyclerview.widget.DiffUtil
import com.obbezo.merchant.order.data.AppropriateItemBean

object OrderRecordDiffCallback : DiffUtil.ItemCallback<AppropriateItemBean>() {
  override fun areItemsTheSame(oldItem: AppropriateItemBean, newItem: AppropriateItemBean) =
    oldItem.appropriationNo == newItem.appropriationNo

  override fun areContentsTheSame(oldItem: AppropriateItemBean, newItem: AppropriateItemBean) =
    oldItem == newItem
}
