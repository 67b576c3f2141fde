package app.order.ui

import com.obbezo.merchant.order.navigation.OrderDetailFragment
import order.OrderDetailBean

/**
 * Kinds 0 and 1 receive the detail fetched by record id or by order number; kind 2 receives an
 * error. Each hides the loading dialog first.
 */
class OrderDetailCallback(private val fragment: OrderDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        fragment.resetActivity()
        when (kind) {
            0, 1 -> fragment.showOrderItems(param as OrderDetailBean)
            else -> fragment.showError(param as Throwable, null)
        }
    }
}
