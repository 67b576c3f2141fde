/*
 * Returns the host activity's ViewModelStore for type 0 and its default creation extras for any
 * other type, for the refund screen.
 */
package app.order.ui

import com.obbezo.merchant.order.navigation.OrderRefundFragment

class OrderRefundStoreProvider(private val fragment: OrderRefundFragment,
    private val type:Int): () -> Any{
    override fun invoke(): Any = when(type){
        0->fragment.requireActivity().viewModelStore
        else->fragment.requireActivity().defaultViewModelCreationExtras
    }
}
