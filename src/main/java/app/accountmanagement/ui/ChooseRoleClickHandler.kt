/*
 * Handles two role-sheet events chosen by kind: kind 0 is a click that picks the item whose roleId
 * equals the view model's count and hands it to roleProvider before dismissing, while any other
 * kind receives a list, submits it to the adapter and redraws each row.
 */
package app.accountmanagement.ui

import android.view.View
import app.account.AccountItem
import com.obbezo.merchant.accountmanagement.view.ChooseRoleBottomSheetDialogFragment

class ChooseRoleClickHandler(
    private val fragment: ChooseRoleBottomSheetDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val view = value as View
                val viewModel = fragment.viewModel.value
                val currentList = viewModel.itemsLive.value
                var selectedItem: AccountItem? = null
                if (currentList != null) {
                    for (item in currentList) {
                        // count is read again on each pass; if it is null nothing matches, so
                        // roleProvider is skipped but the sheet is still dismissed.
                        val currentPos = viewModel.count.value
                        // The first match wins: with roleIds 1, 2, 2 and count 2, the second item
                        // is chosen.
                        if (currentPos != null && item.roleId == currentPos) {
                            selectedItem = item
                            break
                        }
                    }
                }
                if (selectedItem != null) {
                    fragment.roleProvider?.invoke(selectedItem)
                }
                fragment.dismiss()
            }
            else -> {
                // The emitted value is taken as a nullable list, but a null list throws at the !!
                // below after being submitted.
                val list = value as List<AccountItem>?
                val currentAdapter = fragment.adapter.value
                currentAdapter.submitList(list)
                // Refresh every row so the selection state is redrawn
                for (index in list!!.indices) {
                    val item = list[index]
                    currentAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
