/*
 * Image view that installs a MultiTouchListener when constructed and moves between a normal and an
 * enlarged state through setScaleState. Touch listeners set from outside are only stored in
 * touchListener, so the installed listener stays in place.
 */
package com.obbezo.merchant.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.datepicker.DialogDismissAction
import app.ui.MultiTouchListener

@SuppressLint("ClickableViewAccessibility")
class TouchToScaleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var touchListener: View.OnTouchListener? = null
    /**
     * 1 is the normal state and 0 the enlarged one. Other values are stored but start no
     * animation.
     */
    var scaleState = 1
        private set

    init {
        super.setOnTouchListener(MultiTouchListener(this, 6))
    }

    fun setScaleState(state: Int) {
        scaleState = state
        when (state) {
            0 -> {
                // Grows to 1.5 times its size and moves up by 1.5 times measuredHeight divided by
                // 8 over 50 ms, then runs the end action. For example, a height of 80 gives a
                // translation of -15.
                animate().scaleX(1.5f).scaleY(1.5f).translationY(-(1.5f * this.measuredHeight / 8)).setDuration(50)
                    .withEndAction(DialogDismissAction(this, 7))
            }
            1 -> {
                // Shrinks only if scaleX is exactly 1.5. If the grow animation has not finished,
                // nothing is animated.
                if (this.scaleX == 1.5f) {
                    animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(50)
                }
            }
        }
    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        touchListener = l
    }
}
