/*
 * Returns the host activity's default view-model factory; throws if the fragment is detached.
 */
package deeplink.callbacks

import com.obbezo.merchant.deeplink.DeepLinkMainFragment

class DeepLinkFactoryProvider(@JvmField val fragment: DeepLinkMainFragment) : () -> Any {

    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
