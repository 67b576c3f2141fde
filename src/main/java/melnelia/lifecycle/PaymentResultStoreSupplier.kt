/*
 * Gives PaymentResultFragment activity-level ViewModel parts: mode 0 returns the activity's
 * viewModelStore, and any other mode returns its default creation extras.
 */
package melnelia.lifecycle

import com.obbezo.merchant.melnelia.navigation.PaymentResultFragment

class PaymentResultStoreSupplier(
    private val fragment: PaymentResultFragment,
    private val mode: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
}
