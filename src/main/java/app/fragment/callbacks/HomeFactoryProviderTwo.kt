/*
 * Returns the host activity's default ViewModel factory on every invocation, with nothing cached.
 */
package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.HomeFragment

class HomeFactoryProviderTwo(val fragment: HomeFragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
