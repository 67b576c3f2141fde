/*
 * Runs the barcode scanner on one camera frame, built from its media image and rotation, and sends
 * the results or the failure to the controller on the controller's executor. The listeners fire
 * asynchronously, so run returns before scanning ends.
 */
package scanner.analysis

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.obbezo.merchant.core.view.scanner.GraphicOverlay

class FrameAnalysisTask(
    private val controller: ScanController,
    private val imageProxy: ImageProxy,
    private val overlay: GraphicOverlay,
    private val bitmap: Bitmap,
) {
    suspend fun run() {
        // The frame must carry a media image; a null one throws here, before any listener is
        // attached.
        val mediaImage = imageProxy.image!!
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val input = InputImage.fromMediaImage(mediaImage, rotationDegrees)

        // Success and failure run on the controller's executor, while the completion listener is
        // added without an executor.
        controller.barcodeScanner.process(input)
            .addOnSuccessListener(controller.executor) { barcodes ->
                controller.onBarcodesDetected(barcodes, overlay)
            }
            .addOnFailureListener(controller.executor) { e ->
                controller.onScanFailed(e, overlay)
            }
            // The frame must be released once scanning has finished, whatever the outcome.
            .addOnCompleteListener { imageProxy.close() }
    }
}
