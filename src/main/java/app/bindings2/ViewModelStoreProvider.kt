/*
 * Supplies activity-level ViewModel parts: kind 0 gives the activity's ViewModelStore, and any
 * other kind gives its default creation extras. requireActivity throws if the fragment is not
 * attached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.StoreInfoFragment

class ViewModelStoreProvider(
    val fragment: StoreInfoFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
}
