/*
 * Returns the host activity's default view-model factory; requireActivity throws if the fragment
 * is detached.
 */
package account.callbacks

import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment

class AccountManagementFactoryProvider(@JvmField val fragment: AccountManagementFragment) : () -> Any {

    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
