package app.merchant.selection

import androidx.recyclerview.widget.DiffUtil
import app.home.notify.StoreInfoBean

object StoreDiffCallback : DiffUtil.ItemCallback<StoreInfoBean>() {
    override fun areItemsTheSame(oldItem: StoreInfoBean, newItem: StoreInfoBean): Boolean {
        return oldItem.storeCode == newItem.storeCode
    }

    override fun areContentsTheSame(oldItem: StoreInfoBean, newItem: StoreInfoBean): Boolean {
        return oldItem == newItem
    }

    /**
     * Only an isDefaultStore change yields a payload. Any other content change returns null, so
     * StoreAdapter does a full rebind.
     */
    override fun getChangePayload(oldItem: StoreInfoBean, newItem: StoreInfoBean): Any? {
        return if (oldItem.isDefaultStore != newItem.isDefaultStore) {
            DefaultStoreEvent.DEFAULT_STORE_CHANGED
        } else {
            null
        }
    }
}
