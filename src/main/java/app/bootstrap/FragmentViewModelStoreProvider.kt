/*
 * Acts as a no-argument function that returns an item from the host fragment's activity: the
 * ViewModel store, or the default creation extras.
 */
package app.bootstrap

import com.obbezo.merchant.core.BaseWebApplicationFragment

internal class FragmentViewModelStoreProvider(
    private val bootstrap: Int,
    private val host: BaseWebApplicationFragment
) : () -> Any {
    override fun invoke(): Any {
        // Only 0 selects the ViewModel store. Every other value, for example 1 or -1, returns
        // defaultViewModelCreationExtras.
        return when (bootstrap) {
            0 -> host.requireActivity().viewModelStore
            else -> host.requireActivity().defaultViewModelCreationExtras
        }
    }
}
