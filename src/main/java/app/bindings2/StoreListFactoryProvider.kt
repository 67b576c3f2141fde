/*
 * Provides the store list fragment's view model factory by returning the default factory of the
 * activity that hosts the fragment.
 */
package app.bindings2

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.management.navigation.StoreListFragment

class StoreListFactoryProvider(
    val fragment: StoreListFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
