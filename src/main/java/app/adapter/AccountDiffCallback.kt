/*
 * Rows with the same id count as one item that moved or changed; such a row is rebound only when
 * equals reports different contents.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import account.AccountBean

class AccountDiffCallback : DiffUtil.ItemCallback<AccountBean>() {
    override fun areItemsTheSame(oldItem: AccountBean, newItem: AccountBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountBean, newItem: AccountBean): Boolean {
        return oldItem == newItem
    }
}
