/*
 * Acts as a no-argument function that returns the default ViewModel provider factory of the host
 * fragment's activity. requireActivity throws if the fragment is not attached.
 */
package app.bootstrap

import com.obbezo.merchant.core.BaseWebApplicationFragment

internal class FragmentViewModelFactoryProvider(
    private val host: BaseWebApplicationFragment
): () -> Any {
    override fun invoke(): Any {
        return host.requireActivity().defaultViewModelProviderFactory
    }
}
