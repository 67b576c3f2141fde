package scanner.analysis

import android.content.Context
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import android.util.Log
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.obbezo.merchant.core.view.scanner.GraphicOverlay
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs the barcode scan over camera frames: each frame goes through FrameAnalysisJob, and a read
 * code is handed to [onResult] as its third argument. [scanFormat] is the barcode format to look
 * for (ML Kit's Barcode.FORMAT_* flags; 0 is every format).
 */
class ScanController(context: Context) {
    var scanFormat = 0
    var onResult: ((Any?, Any?, Any?) -> Any?)? = null

    /** Set once a code was read, so later frames are not reported again. */
    var hasResult = false

    /** Where the scan listeners run. */
    val executor: Executor = ContextCompat.getMainExecutor(context)

    private var scope = MainScope()

    /** Reads the codes of [scanFormat] in each frame; made at the first frame, after [scanFormat] is set. */
    val barcodeScanner by lazy { BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(scanFormat).build()) }

    /** Hands the first code with content to [onResult], once per result. */
    fun onBarcodesDetected(barcodes: List<Barcode>, overlay: GraphicOverlay) {
        if (hasResult) return
        val barcode = barcodes.firstOrNull { !it.rawValue.isNullOrEmpty() } ?: return
        onResult?.invoke(barcode, overlay, barcode.rawValue)
    }

    /** A failed pass only loses that frame; the next frame is scanned again. */
    fun onScanFailed(e: Exception, overlay: GraphicOverlay) {
        Log.w("ScanController", "barcode scan failed", e)
    }

    fun process(image: ImageProxy, overlay: GraphicOverlay) {
        // Frames that arrive after a result are only released.
        if (hasResult) {
            image.close()
            return
        }
        scope.launch { FrameAnalysisJob(image, this@ScanController, overlay).run() }
    }

    /** Stops the frames still being analysed; the next process call starts afresh. */
    fun stopRecognition() {
        scope.cancel()
        scope = MainScope()
    }
}
