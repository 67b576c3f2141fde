/*
 * Matches roles by id to detect moves and in-place updates; a matched role is rebound only when
 * equals reports that its contents differ.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.account.AccountItem

class RoleDiffCallback : DiffUtil.ItemCallback<AccountItem>() {
    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem == newItem
    }
}
