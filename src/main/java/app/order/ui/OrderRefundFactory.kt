/*
 * Provides the order refund screen with its host activity's default ViewModel factory as a
 * function object.
 */
package app.order.ui

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.order.navigation.OrderRefundFragment

class OrderRefundFactory (private val fragment: OrderRefundFragment): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
