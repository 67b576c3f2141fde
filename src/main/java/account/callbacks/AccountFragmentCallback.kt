/*
 * Handles the account screen's callbacks. The constructor's `which` code picks one branch. That
 * branch casts the untyped argument to the type it expects and then updates views, the view
 * model's visible list, or the error and activity state. A wrong argument type for the chosen code
 * throws ClassCastException. Every branch returns Unit.
 */
package account.callbacks

import app.account.AccountItem
import account.AccountListItem
import android.view.View
import com.bumptech.glide.hideKeyboard
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountFragment

// One class serves several callbacks of the account screen; `which` selects the body.
class AccountFragmentCallback(@JvmField val which: Int, @JvmField val fragment: AccountFragment) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (which) {
            0 -> fragment.showError(p1 as Throwable, null)
            1 -> (p1 as Boolean).let {
                if (it) fragment.runOnActivityUi()
                else fragment.resetActivity()
            }

            // Shows the name of the first role whose id equals the current filter's roleId; if
            // none matches, the spinner text stays unchanged.
            2 -> (p1 as List<AccountItem>).find { it.id == fragment.viewModel.selectedFilter.value?.roleId }
                ?.let { item ->
                    fragment.binding.roleSpinner.text = item.name
                }

            3 -> (p1 as List<AccountListItem>).let {
                fragment.binding.clStoreList.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                // An empty list also clears the prompt, not just the layout.
                fragment.binding.storeSpinner.edittext.hint = if (it.isNotEmpty()) fragment.requireContext().getString(R.string.accout_form_select_accounts) else ""

                fragment.binding.storeSpinner.text = ""
                // Joins names with a newline between them and none after the last, so names A and
                // B become two lines.
                it.forEachIndexed { i, item ->
                    fragment.binding.storeSpinner.text = fragment.binding.storeSpinner.text + if (i != it.lastIndex) "${item.name}\n" else item.name
                }
                fragment.updateSubmitButton()
            }

            4, 5 -> (p1 as View).let {
                it.hideKeyboard()
                // Codes 4 and 5 behave the same: hide the keyboard, then run DelayedAction code 1
                // after 100 ms.
                it.postDelayed(DelayedAction(fragment, 1), 100)
            }

            6 -> {
                p1 as View
                fragment.clearInputFocus()
            }

            7 -> (p1 as AccountItem).let {
                fragment.binding.roleSpinner.text = it.name
                fragment.updateSubmitButton()
            }

            else -> (p1 as AccountListItem).let { selected ->
                // Toggle the selection flag of the matching entry
                val items = fragment.viewModel.visibleList.value ?: emptyList()
                // Only the entry whose id equals the tapped item's id flips its selected flag. A
                // new list is assigned rather than the old one being edited.
                val updatedList = items.map {
                    if (it.id == selected.id) it.copy(selected = !it.selected) else it
                }
                fragment.viewModel.visibleList.value = updatedList.toMutableList()
            }
        }
        return Unit
    }
}
