/*
 * Converts one camera frame to a bitmap on the IO dispatcher, then runs FrameAnalysisTask on the
 * main dispatcher. From that point the task takes over releasing the frame.
 */
package scanner.analysis

import androidx.camera.core.ImageProxy
import com.obbezo.merchant.core.view.scanner.GraphicOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrameAnalysisJob(
    private val imageProxy: ImageProxy,
    private val controller: ScanController,
    private val overlay: GraphicOverlay,
) {
    suspend fun run() {
        var handedOff = false
        try {
            val bitmap = withContext(Dispatchers.IO) {
                imageProxy.toBitmap()
            }
            withContext(Dispatchers.Main) {
                handedOff = true
                FrameAnalysisTask(
                    controller = controller,
                    imageProxy = imageProxy,
                    overlay = overlay,
                    bitmap = bitmap,
                ).run()
            }
        } finally {
            // Closes the frame here only when conversion failed or was cancelled before the
            // handoff. After the handoff, the task's completion listener closes it.
            if (!handedOff) imageProxy.close()
        }
    }
}
