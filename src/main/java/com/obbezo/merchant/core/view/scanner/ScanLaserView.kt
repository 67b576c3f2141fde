/*
 * Hosts a lazily created laser line inside a mask layout and animates it along the view's measured
 * height. A global layout listener is registered at construction. onMeasuredLayout reacts only
 * when the measured height first becomes non-zero or changes: it records the height, notifies the
 * single measured callback and starts the downward sweep. startScanAnimation moves the line to 1
 * dp above the bottom and restartLaserLoop moves it back to the top, each over 2000 ms, and each
 * hands its end action to LaserEndAction.
 */
package com.obbezo.merchant.core.view.scanner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.view.MaskLayout
import scanner.analysis.LaserEndAction
import scanner.analysis.LaserLayoutListener
import scanner.analysis.LaserLineInitializer

class ScanLaserView : MaskLayout {

    private val laserLineLazy = lazy(LaserLineInitializer(context, 0))
    private val laserLineView: View get() = laserLineLazy.value
    private var measuredCallback: (() -> Unit)? = null
    /**
     * Zero until the first non-zero measurement, so that measurement always passes the change
     * check in onMeasuredLayout.
     */
    private var lastMeasuredHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Below API 28 the view starts invisible.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            visibility = View.INVISIBLE
        }
        // indexOfChild returns -1 for a view that is not a child, so during construction the laser
        // line, created here by its first access, gets added.
        if(indexOfChild(laserLineView) <= DEFAULT_STATE) {
            addView(laserLineView)
        }
        val vto = viewTreeObserver
        vto.addOnGlobalLayoutListener(LaserLayoutListener(this))
    }

    fun startScanAnimation() {
        laserLineView.animate().translationY(lastMeasuredHeight.toFloat().minus(context.dpToPx(1))).setDuration(2000).withEndAction(LaserEndAction(this, 1))
    }

    fun setOnViewMeasuredListener(callBack: () -> Unit) {
        measuredCallback = callBack
    }

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * Set laser restart animation loop.
         */
        fun restartLaserLoop(view: ScanLaserView) {
            view.laserLineView.animate().translationY(0f).setDuration(2000).withEndAction(LaserEndAction(view, 2))
        }

        /**
         * Call to restart laser line animation after layout measured.
         */
        fun onMeasuredLayout(view: ScanLaserView) {
            /**
             * If measuredHeight is zero or not changed, would not trigger restart animation of laser line.
             */
            if(view.measuredHeight > DEFAULT_STATE && view.lastMeasuredHeight != view.measuredHeight) {
                view.lastMeasuredHeight = view.measuredHeight
                view.measuredCallback?.invoke()
                synchronized(view) {
                    // Example: a measured height of 600 scales the line to 599 over 1000 ms, and
                    // then the sweep toward 600 minus 1 dp starts.
                    view.laserLineView.animate().scaleX(view.lastMeasuredHeight.minus(1).toFloat()).setDuration(1000)
                    view.startScanAnimation()
                }
            }
        }

    }

}
