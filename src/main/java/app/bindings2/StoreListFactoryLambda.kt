/*
 * Returns the host activity's default ViewModel factory for the store list; requireActivity throws
 * when the fragment is detached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.StoreListFragment

class StoreListFactoryLambda(val target: StoreListFragment) : () -> Any {
    override fun invoke(): Any {
        return target.requireActivity().defaultViewModelProviderFactory
    }
}
