/*
 * Supplies the appropriation detail screen with its host activity's default ViewModel factory, as
 * a no-argument function object.
 */
package app.order.ui

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.order.navigation.AppropriationDetailFragment

class AppropriationDetailFactory(private val fragment:AppropriationDetailFragment):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
