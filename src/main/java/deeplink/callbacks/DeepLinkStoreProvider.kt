/*
 * Code 0 returns the host activity's ViewModelStore; other codes return that activity's default
 * creation extras.
 */
package deeplink.callbacks

import com.obbezo.merchant.deeplink.DeepLinkMainFragment

class DeepLinkStoreProvider(@JvmField val which: Int, @JvmField val fragment: DeepLinkMainFragment) : () -> Any {

    override fun invoke(): Any = when (which) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
