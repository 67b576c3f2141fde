/*
 * Returns the host activity's default ViewModel factory for the store switch; requireActivity
 * throws when the fragment is detached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.SwitchStoreFragment

class SwitchStoreFactoryLambda(val target: SwitchStoreFragment) : () -> Any {
    override fun invoke(): Any {
        return target.requireActivity().defaultViewModelProviderFactory
    }
}
