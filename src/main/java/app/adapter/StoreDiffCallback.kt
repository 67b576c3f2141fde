/*
 * A store keeps its row while its id stays the same; the row is redrawn only when equals finds the
 * old and new item different.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import account.AccountListItem

class StoreDiffCallback : DiffUtil.ItemCallback<AccountListItem>() {
    override fun areItemsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
        return oldItem == newItem
    }
}
