/*
 * Returns the host activity's default view-model factory; requireActivity throws if the fragment
 * is detached.
 */
package account.callbacks

import com.obbezo.merchant.accountmanagement.navigation.AccountFragment

class AccountFragmentFactoryProvider(@JvmField val fragment: AccountFragment) : () -> Any {

    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
