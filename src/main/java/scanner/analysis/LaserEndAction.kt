package scanner.analysis

import com.obbezo.merchant.core.view.scanner.ScanLaserView

/**
 * The end of one laser sweep starts the next: kind 1 (the downward sweep ended) moves the line
 * back up, any other kind starts the downward sweep again.
 */
class LaserEndAction(private val view: ScanLaserView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> ScanLaserView.restartLaserLoop(view)
            else -> view.startScanAnimation()
        }
    }
}
