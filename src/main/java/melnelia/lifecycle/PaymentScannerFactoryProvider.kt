/*
 * Hands out the hosting activity's default ViewModel factory for PaymentScannerFragment each time
 * it is invoked.
 */
package melnelia.lifecycle

import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

class PaymentScannerFactoryProvider(private val fragment: PaymentScannerFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
