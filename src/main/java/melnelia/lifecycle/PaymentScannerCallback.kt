package melnelia.lifecycle

import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

/**
 * Kind 4: the "cashier line not found" dialog was confirmed, so the scanner goes back to the
 * amount screen. Other kinds do nothing.
 */
class PaymentScannerCallback(private val fragment: PaymentScannerFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> fragment.findNavController().popBackStack()
            else -> Unit
        }
    }
}
