/*
 * Code 0 returns the host activity's ViewModelStore; any other code returns that activity's
 * default view-model creation extras.
 */
package account.callbacks

import com.obbezo.merchant.accountmanagement.navigation.AccountFragment

class AccountFragmentStoreProvider(@JvmField val which: Int, @JvmField val fragment: AccountFragment) : () -> Any {

    override fun invoke(): Any = when (which) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
