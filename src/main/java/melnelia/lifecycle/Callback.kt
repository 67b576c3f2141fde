package melnelia.lifecycle

import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.R
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

/**
 * The scanner's no-argument callbacks, by kind: 0 a trade number was loaded, 1 the settings page
 * was opened for the camera permission, 2 the permission dialog was cancelled, 3 retry after an
 * error, other kinds a timed-out or offline request (broadcast handlers).
 */
class Callback(private val fragment: PaymentScannerFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.resetActivity()
            // The permission is asked again when the screen comes back from the settings page.
            1 -> fragment.retryPermission = true
            2 -> fragment.findNavController().popBackStack()
            // Scanning stopped at the error: it restarts as handler 1 does, with a new trade number.
            3 -> {
                PaymentScannerActionHandler(fragment, 1)(true)
                fragment.fetchSession()
            }
            else -> {
                fragment.resetActivity()
                fragment.showError(Exception(fragment.appContext.getString(R.string.error_network_generic)))
            }
        }
    }
}
