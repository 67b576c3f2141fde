/*
 * Matches merchants by merchantCode and returns, as the payload, a list of the parts that changed.
 * If only selected flipped, it returns [MERCHANT_SELECTION_CHANGED]. If both selected and
 * storeList differ, it returns both events in that order. If neither differs but the items are
 * still unequal, it returns null, so SectionAdapter rebinds the whole row.
 */
package app.merchant.selection

import androidx.recyclerview.widget.DiffUtil
import app.businesshours.MerchantStoreInfo

object StoreItemDiffCallback : DiffUtil.ItemCallback<MerchantStoreInfo>() {
    override fun areItemsTheSame(oldItem: MerchantStoreInfo, newItem: MerchantStoreInfo): Boolean {
        return oldItem.merchantCode == newItem.merchantCode
    }

    override fun areContentsTheSame(oldItem: MerchantStoreInfo, newItem: MerchantStoreInfo): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: MerchantStoreInfo,
        newItem: MerchantStoreInfo
    ): Any? {
        var event = mutableListOf<MerchantEvent>()
        if (oldItem.selected != newItem.selected) {
            event.add(MerchantEvent.MERCHANT_SELECTION_CHANGED)
        }
        if (oldItem.storeList != newItem.storeList) {
            event.add(MerchantEvent.STORE_LIST_CHANGED)
        }
        return event.ifEmpty { null }
    }
}
