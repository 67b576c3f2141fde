/*
 * Returns the host activity's default ViewModel factory for the order record list when invoked.
 */
package app.order.ui

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.order.navigation.OrderRecordListFragment

class OrderRecordListFactory(private val fragment: OrderRecordListFragment
):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
