/*
 * Hands out the hosting activity's default ViewModel factory each time it is invoked;
 * requireActivity throws if the fragment is not attached.
 */
package melnelia.lifecycle

import com.obbezo.merchant.melnelia.navigation.AmountSettingFragment

class AmountSettingFactorySupplier(
    private val fragment: AmountSettingFragment
) : () -> Any {
    override operator fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
