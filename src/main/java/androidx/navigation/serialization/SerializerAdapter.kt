/*
 * Handles a scanned code from p3: it marks the ScanController as having a result, stops scanning,
 * then launches an OrderStatusLoader for the code in the view model's scope and dispatcher with a
 * PaymentScannerActionHandler as callback. numberCase is not consulted, so every value takes this
 * path.
 */
package androidx.navigation.serialization

import androidx.lifecycle.viewModelScope
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment
import kotlinx.coroutines.launch
import app.payment.scan.OrderStatusLoader
import melnelia.lifecycle.PaymentScannerActionHandler
import scanner.analysis.ScanController

class SerializerAdapter(
  val numberCase: Int, val first: Any?, val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Every branch returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (numberCase) {
      else -> {
        val code = p3 as String
        (first as ScanController).hasResult = true
        val fragment = second as PaymentScannerFragment
        fragment.stopScanning()
        val viewModel = fragment.scanViewModel
        val callback = PaymentScannerActionHandler(fragment, 5)
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
          OrderStatusLoader(viewModel, code, callback).load()
        }
      }
    }
    return Unit
  }
}
