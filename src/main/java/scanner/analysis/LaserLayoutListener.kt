package scanner.analysis

import android.view.ViewTreeObserver
import com.obbezo.merchant.core.view.scanner.ScanLaserView

/** Hands every layout pass of the laser view to ScanLaserView.onMeasuredLayout. */
class LaserLayoutListener(private val view: ScanLaserView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        ScanLaserView.onMeasuredLayout(view)
    }
}
