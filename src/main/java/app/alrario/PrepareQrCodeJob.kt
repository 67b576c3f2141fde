/*
 * Moves QR generation onto the IO dispatcher. prepare suspends until GenerateQrCodeJob.generate
 * finishes, and generate returns to the main thread only to show the image.
 */
package app.alrario

import app.qrpayment.model.QrCodeInfo
import com.obbezo.merchant.alrario.navigation.AlraRioFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 準備 QR Code
 * @param [paymentInfo] 收款資訊
 */
class PrepareQrCodeJob(
    private val fragment: AlraRioFragment,
    private val paymentInfo: QrCodeInfo,
) {

    /**
     * 設置 QR Code
     */
    suspend fun prepare() {
        withContext(Dispatchers.IO) {
            GenerateQrCodeJob(fragment, paymentInfo).generate()
        }
    }
}
