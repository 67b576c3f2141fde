/*
 * Applies a user selection to StoreInfoFragment, chosen by kind. Kind 0 removes an image from the
 * view model's list, and any other kind applies a phone type chosen in the picker.
 * StoreInfoActions kind 0 wires kind 0 as the adapter's upload callback, and that class's picker
 * calls the other kind. Both take their two untyped arguments by cast.
 */
package app.bindings2

import android.view.View
import app.businesshours.StoreImageBean
import com.obbezo.merchant.management.navigation.StoreInfoFragment

class StoreInfoSelectionHandler(
    val fragment: StoreInfoFragment,
    val kind: Int
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {

            0 -> {
                val (bean, position) = first as StoreImageBean to second as Int
                val vm = fragment.viewModel
                vm.items.value?.let { current ->
                    if (position in current.indices) {
                        val newList = current.toMutableList().apply {
                            removeAt(position)
                            // This keeps one empty slot at the end. Removing A from [A, B, empty]
                            // gives [B, empty], while removing B from a full [A, B] gives [A,
                            // empty].
                            if (isEmpty() || last().imgContent.isNotEmpty()) {
                                add(StoreImageBean())
                            }
                        }
                        vm.items.value = newList
                    }
                }
                Unit
            }

            else -> {
                val (value, position) = first as String to second as Int
                // indexOf returns -1 for a value that is not in phoneArray.
                fragment.selectedPhoneIndex =
                    fragment.phoneArray.indexOf(value)
                fragment.selectPhoneType(value)
                fragment.viewModel.filterState.get()?.setContactPhoneType(
                    fragment.appContext, value
                )
                fragment.viewModel.filterState.get()?.let { bean ->
                    fragment.binding.run {
                        // Telephone types show phoneLayout and hide storeNameLayout; other types
                        // do the reverse.
                        if (bean.isTelephone()) {
                            phoneLayout.visibility = View.VISIBLE
                            storeNameLayout.visibility = View.GONE
                        } else {
                            phoneLayout.visibility = View.GONE
                            storeNameLayout.visibility = View.VISIBLE
                        }
                    }
                }
                fragment.checkEmailInput()
            }
        }
}
