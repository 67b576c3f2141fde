/*
 * Turns pinch gestures into camera zoom by multiplying the current zoom ratio by each gesture
 * step's scale factor.
 */
package melnelia.lifecycle

import android.view.ScaleGestureDetector
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

class PaymentScannerZoomListener(private val fragment: PaymentScannerFragment) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val zoomState = fragment.camera?.cameraInfo?.zoomState?.value
        // With no camera or no zoom state the ratio falls back to 0, so the requested ratio
        // becomes 0 whatever the gesture.
        val currentZoomRatio = zoomState?.zoomRatio ?: 0f
        val delta = detector.scaleFactor

        // For example, a current ratio of 2.0 and a scale factor of 1.1 request 2.2.
        fragment.camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
        // Returning true marks the event as handled, so the detector measures the next scale
        // factor from this update instead of accumulating it.
        return true
    }
}
