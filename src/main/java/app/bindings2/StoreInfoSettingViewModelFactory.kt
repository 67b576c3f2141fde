/*
 * Returns the host activity's default ViewModel provider factory; requireActivity throws if the
 * fragment is detached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment

class StoreInfoSettingViewModelFactory(@JvmField val fragment: StoreInfoSettingFragment) :
    () -> Any {
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
