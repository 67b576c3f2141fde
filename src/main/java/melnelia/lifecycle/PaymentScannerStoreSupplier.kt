/*
 * Gives PaymentScannerFragment activity-level ViewModel parts. Modes 0 and 2 return the activity's
 * viewModelStore, modes 1 and 3 return its default creation extras, and any other mode returns the
 * fragment itself.
 */
package melnelia.lifecycle

import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

class PaymentScannerStoreSupplier(
    private val fragment: PaymentScannerFragment,
    private val mode: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
}
