/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws while the
 * fragment is unattached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment

class DefaultFactoryProvider(val fragment: StoreInfoSettingFragment) :
    () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
