/*
 * Routes three store-sheet events by kind: kind 0 submits an emitted item list to the adapter,
 * kind 1 is a click that calls storeProvider if set and dismisses, and any other kind passes the
 * chosen item to storeSource and then updates the action button's enabled state.
 */
package app.accountmanagement.ui

import android.view.View
import account.AccountListItem
import com.obbezo.merchant.accountmanagement.view.ChooseStoreBottomSheetDialogFragment

class ChooseStoreClickHandler(
    private val fragment: ChooseStoreBottomSheetDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<AccountListItem>?
                val currentAdapter = fragment.adapter.value
                currentAdapter.submitList(items)
            }
            1 -> {
                val clickedView = value as View
                fragment.storeProvider?.invoke()
                fragment.dismiss()
            }
            else -> {
                val item = value as AccountListItem
                fragment.storeSource.invoke(item)
                val btn = fragment.binding?.let { binder ->
                    binder.actionButton
                }
                // The button is only enabled when the selection differs from the current one
                btn?.let {
                    // The two LiveData values are compared with equals; when both are null they
                    // count as equal and the button is disabled.
                    it.isEnabled = fragment.viewModel.value.filteredItems.value != 
                        fragment.viewModel.value.visibleList.value
                }
            }
        }
    }
}
