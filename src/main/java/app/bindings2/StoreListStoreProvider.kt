/*
 * Returns the hosting activity's ViewModelStore for kinds 0 and 2 and its default CreationExtras
 * for any other kind, so view models obtained through it are activity-scoped.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.StoreListFragment

// Supplies the activity-scoped ViewModelStore or CreationExtras for StoreListFragment.
class StoreListStoreProvider(
    val fragment: StoreListFragment,
    val kind: Int,
) : () -> Any {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only after attachment.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
