/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.StoreInfoFragment

class ViewModelFactoryProvider(
    val fragment: StoreInfoFragment
) : () -> Any {

    override fun invoke(): Any =
        fragment.requireActivity().defaultViewModelProviderFactory
}
