/*
 * Tells DiffUtil that two store images are the same item when their imgContent matches, and
 * unchanged only when they are fully equal.
 */
package app.merchant.selection

import androidx.recyclerview.widget.DiffUtil
import app.businesshours.StoreImageBean

class MerchantDiffCallback : DiffUtil.ItemCallback<StoreImageBean>() {
    override fun areContentsTheSame(oldItem: StoreImageBean, newItem: StoreImageBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: StoreImageBean, newItem: StoreImageBean): Boolean {
        return oldItem.imgContent == newItem.imgContent
    }
}
