/*
 * Routes the payment scanner fragment's callbacks through one function object, where a mode fixed
 * at construction picks the branch. Each branch casts the result to the type it expects, so a mode
 * paired with the wrong kind of result throws ClassCastException. Most branches call resetActivity
 * first, then fetch again, navigate to the payment result screen with a status bundle, or show an
 * error. The branches share state on the fragment: mode 3 stores previewState, which gates lookups
 * in mode 5; mode 4 stores cameraProvider before the permission request; mode 8 toggles flashOn.
 */
package melnelia.lifecycle

import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.R
import app.common.AnalyticsArea
import app.databinding.ScannerBindingBase
import com.google.mlkit.common.MlKitException as CodedException
import app.exception.ApiException
import app.errors.NetworkUnavailableException
import app.errors.SocketTimeoutError
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment
import order.ProcessStatus

class PaymentScannerActionHandler(private val fragment: PaymentScannerFragment, private val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // A false result only resets; a true result also starts fetchSession.
                val shouldRequestSession = result as Boolean
                fragment.resetActivity()
                if (shouldRequestSession) {
                    fragment.fetchSession()
                }
            }
            // This repeats mode 0's reset, but a true result rebinds the camera and reloads the
            // merchant selection instead of fetching a session.
            1 -> {
                val shouldRequestSession = result as Boolean
                fragment.resetActivity()
                if (shouldRequestSession) {
                    fragment.startCamera()
                    fragment.cameraViewModel.load(fragment.gestureListener, PaymentScannerCallback(fragment, 5))
                }
            }
            2 -> {
                // A success sends its value under PARAM_SUCCESS_RESULT, and a failure sends a
                // message under PARAM_ERROR_MESSAGE instead. The destination reads whichever key
                // matches the status.
                val actionResult = result as Result<*>
                fragment.resetActivity()
                val bundle =
                    if (actionResult.isSuccess) {
                        bundleOf("PARAM_PAYMENT_SCAN_TRANSACTION_STATUS" to ProcessStatus.SUCCESS, "PARAM_SUCCESS_RESULT" to actionResult.getOrNull())
                    } else {
                        val error =
                            actionResult.exceptionOrNull()?.let { throwable ->
                                if (throwable is NetworkUnavailableException || throwable is SocketTimeoutError) {
                                    fragment.appContext.getString(R.string.error_network_generic)
                                } else {
                                    throwable.message ?: fragment.appContext.getString(R.string.error_payment_scan_unknown)
                                }
                            }
                        bundleOf("PARAM_PAYMENT_SCAN_TRANSACTION_STATUS" to ProcessStatus.FAIL, "PARAM_ERROR_MESSAGE" to error)
                    }
                // Navigation happens for both outcomes.
                fragment.findNavController().navigate(R.id.paymentResultFragment, bundle)
            }
            3 -> {
                // Mode 5 reads this value, and any value of 0 or below blocks transaction lookups.
                fragment.previewState = result as Int
            }
            4 -> {
                // The provider is stored first, so it is already set on the fragment when
                // requestCameraPermission runs.
                fragment.cameraProvider = result as ProcessCameraProvider
                fragment.requestCameraPermission()
            }
            5 -> {
                val qrCode = result as String
                // A scanned code is dropped unless previewState is positive. For example,
                // previewState 2 with code "abc" calls fetchTransactionResult(2, "abc"), while
                // previewState 0 ignores the scan.
                if (fragment.previewState > 0) {
                    fragment.scanViewModel.fetchTransactionResult(fragment.previewState, qrCode)
                }
            }
            6 -> {
                fragment.selectUser(result as String)
            }
            7 -> {
                // The frame is skipped when no analyzer is set. Only an MlKitException from
                // processing is caught, and it is reported through showError with a plain
                // Exception.
                val image = result as ImageProxy
                try {
                    val frameProcessor = fragment.analyzer
                    if (frameProcessor != null) {
                        val binding = fragment.binding as ScannerBindingBase
                        frameProcessor.process(image, binding.graphicOverlay)
                    }
                } catch (e: CodedException) {
                    fragment.showError(Exception())
                }
            }
            8 -> {
                // The flag flips before the torch call, so when no camera is bound only the flag
                // changes.
                fragment.flashOn = !fragment.flashOn
                fragment.camera?.cameraControl?.enableTorch(fragment.flashOn)
            }
            9 -> {
                // The click is recorded before the back stack is popped.
                fragment.trackClick(AnalyticsArea.AREA_BUTTON, "返回")
                fragment.findNavController().popBackStack()
            }
            10 -> {
                val error = result as Throwable
                fragment.resetActivity()
                // Non-API errors and API errors with any other code both end up in showError.
                if (error is ApiException) {
                    // Error code "1023" gets its own dialog instead of the generic error display
                    if (error.code == "1023") {
                        fragment.showDialog(
                            message = fragment.appContext.getString(R.string.error_cashier_line_not_found),
                            positiveAction = PaymentScannerCallback(fragment, 4)
                        )
                    } else {
                        fragment.showError(error)
                    }
                } else {
                    fragment.showError(error)
                }
            }
            else -> {
                // Any unlisted mode treats the result as a Throwable: it resets, then shows the
                // error.
                val error = result as Throwable
                fragment.resetActivity()
                fragment.showError(error)
            }
        }
    }
}
