/*
 * Supplies the order record list with its host activity's default ViewModel factory, wrapped as a
 * no-argument function object.
 */
package app.order.ui

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.order.navigation.OrderRecordListFragment

class OrderRecordListDefaultFactory(
    private val fragment: OrderRecordListFragment
): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
