/*
 * One touch listener picks its behaviour by listenerInd and casts viewInst to the matching type,
 * so the index and the object passed in must agree or the cast throws. The text inputs move the
 * cursor to the end and consume the touch. The floating ad delegates to its own handler. The
 * scanner focuses the camera when the finger lifts and otherwise feeds a scale detector. The two
 * scale views forward the event to their touchListener and track press state while letting the
 * event pass on.
 */
package app.ui

import com.bumptech.glide.requestFocusWhenAttached
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.FocusMeteringAction
import com.obbezo.merchant.core.ui.TouchToScaleImageView
import com.obbezo.merchant.core.ui.TouchToScaleTextView
import com.obbezo.merchant.core.view.PXAmountInputEditTextView
import com.obbezo.merchant.core.view.PXCommaStyleEditTextView
import com.obbezo.merchant.home.view.FloatingAdsImageView
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment
import app.databinding.ScannerBindingBase

class MultiTouchListener(
    private val viewInst: Any,
    /**
     * 0 -> PXAmountInputEditTextView 游標移到文字尾端
     * 1 -> PXCommaStyleEditTextView 游標移到文字尾端
     * 4 -> FloatingAdsImageView
     * 5 -> PaymentScannerFragment 放開時對焦，其餘交給縮放手勢
     * 6 -> TouchToScaleImageView 按下/放開時更新縮放狀態
     * else -> TouchToScaleTextView 按下/放開時更新縮放狀態
     **/
    private val listenerInd: Int
) : View.OnTouchListener {
    /**
     * @param v - The view the touch event has been dispatched to.
     * @param event - The event object containing full information about the event.
     * @return True if the listener has consumed the event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (listenerInd) {
            0 -> with(viewInst as PXAmountInputEditTextView) {
                // Returning true keeps the view's own handling from placing the caret, so it
                // always lands after the last character; null text counts as length 0.
                editText.setSelection(editText.text?.length ?: 0)
                return true
            }

            1 -> with(viewInst as PXCommaStyleEditTextView) {
                // Focus is requested here because the consumed touch skips the view's own
                // handling.
                editText.requestFocusWhenAttached()
                editText.setSelection(editText.text?.length ?: 0)
                return true
            }

            // Whether the touch is consumed is left to the ad view's handler.
            4 -> return FloatingAdsImageView.handleTouch(
                viewInst as FloatingAdsImageView,
                event
            )

            5 -> with(viewInst as PaymentScannerFragment) {
                // A lift becomes a tap-to-focus: the touch point is mapped through the preview's
                // metering point factory into a focus-and-metering action.
                if (event.action == MotionEvent.ACTION_UP) {
                    val cont = binding as ScannerBindingBase
                    val factory = cont.previewView.meteringPointFactory
                    val point = factory.createPoint(event.x, event.y)
                    val action = FocusMeteringAction.Builder(point).build()
                    camera?.cameraControl?.startFocusAndMetering(action)
                } else {
                    // Every other action, pinch moves included, goes to the scale detector; a null
                    // camera or detector just skips that step.
                    scaleDetector?.onTouchEvent(event)
                }
                // performClick runs for every event consumed here, not only on lift.
                v.performClick()
                return true
            }

            6 -> with(viewInst as TouchToScaleImageView) {
                touchListener?.onTouch(v, event)
                // The checks compare scaleState with the action's own value (ACTION_DOWN is 0,
                // ACTION_UP is 1), so setScaleState runs only when the state differs, e.g. once
                // for two downs in a row.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (scaleState != 0) {
                            setScaleState(event.action)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (scaleState != 1) {
                            setScaleState(event.action)
                        }
                    }

                    else -> Unit
                }
                // Returning false still lets the view handle the event after this bookkeeping.
                return false
            }

            else -> with(viewInst as TouchToScaleTextView) {
                touchListener?.onTouch(v, event)
                // Same state bookkeeping as index 6, for the text variant.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (scaleState != 0) {
                            setScaleState(event.action)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (scaleState != 1) {
                            setScaleState(event.action)
                        }
                    }

                    else -> Unit
                }
                return false
            }
        }
    }
}
