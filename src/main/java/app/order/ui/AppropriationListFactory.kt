/*
 * Gives the appropriation list screen its host activity's default ViewModel factory through a
 * no-argument function object.
 */
package app.order.ui

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.order.navigation.AppropriationListFragment

class AppropriationListFactory(private val fragment: AppropriationListFragment
):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
