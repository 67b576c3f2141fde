/*
 * A draggable image view that floats at a screen edge. While isDragging is set, handleTouch keeps
 * the view's center under the finger within bounds. On release, two animators slide x to a 4dp
 * inset at the nearer edge and y back into range. animateToShowing and animateToHiding slide x to
 * that inset or park the view with 10dp still on screen. hide() clears pending main-thread work
 * and runs hideCallback, and the top and bottom extra space narrow the vertical bounds.
 */
package com.obbezo.merchant.home.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.dpToPx
import com.bumptech.glide.getScreenRect
import floatingads.FloatingAdsAction
import floatingads.FloatingAdsAnimatorListener
import floatingads.FloatingAdsLongClickListener
import floatingads.FloatingAdsUpdateListener
import app.ui.MultiTouchListener

@SuppressLint("ClickableViewAccessibility")
class FloatingAdsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun handleTouch(view: FloatingAdsImageView, event: MotionEvent): Boolean {
            // The event is consumed only while dragging; otherwise false is returned so other
            // touch handling can take it.
            if (view.isDragging) {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        val x = event.x
                        val y = event.y
                        // event.x is relative to the view, so view.x + x is the finger's position
                        // and subtracting half the width centers the view there: view.x 100,
                        // event.x 50, width 60 gives 120.
                        val finalX = view.x + x - view.measuredWidth * 0.5f
                        val finalY = view.y + y - view.measuredHeight * 0.5f
                        // x is kept in [0, screenWidth - measuredWidth] and y in [topExtraSpace,
                        // screenHeight - measuredHeight - bottomExtraSpace].
                        view.x = finalX.coerceIn(view.getMinX(), view.getMaxX())
                        view.y = finalY.coerceIn(view.getMinY(), view.getMaxY())
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Cleared before the animators start, so later moves are no longer
                        // consumed while the view settles.
                        view.isDragging = false
                        // The x and y animators run side by side, each for resumeDelay, 200 ms.
                        ValueAnimator.ofFloat(view.x, view.getResumeX()).apply {
                            interpolator = AccelerateDecelerateInterpolator()
                            duration = view.resumeDelay
                            addUpdateListener(
                                FloatingAdsUpdateListener(view, 3)
                            )
                            addListener(FloatingAdsAnimatorListener(view, 0))
                        }.start()
                        ValueAnimator.ofFloat(view.y, view.getResumeY()).apply {
                            interpolator = AccelerateDecelerateInterpolator()
                            duration = view.resumeDelay
                            addUpdateListener(
                                FloatingAdsUpdateListener(view, 2)
                            )
                            addListener(FloatingAdsAnimatorListener(view, 1))
                        }.start()
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun animateToShowing(view: FloatingAdsImageView) {
            // The showing target is the same edge inset as after a drag, chosen by the current x.
            ValueAnimator.ofFloat(view.x, view.getShowingX()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = view.animationDuration
                addUpdateListener(
                    FloatingAdsUpdateListener(view, 1)
                )
            }.start()
        }

        @JvmStatic
        fun animateToHiding(view: FloatingAdsImageView) {
            ValueAnimator.ofFloat(view.x, view.getHidingX()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = view.animationDuration
                addUpdateListener(
                    FloatingAdsUpdateListener(view, 0)
                )
            }.start()
        }
    }
    // 屏幕尺寸
    val screenWidth = getScreenRect(context).width()
    val screenHeight = getScreenRect(context).height()
    // 拖动参数
    var isDragging = false
    /**
     * The midpoint comes from displayMetrics, while the edges use screenWidth from getScreenRect.
     */
    val dragThresholdX = context.resources.displayMetrics.widthPixels * 0.5f
    val resumeDelay = 200L
    // 动画配置
    val animationDuration = 500L
    val hideDuration = 500L
    // 显示状态标志
    var isShowing = false
    /**
     * hide() removes every message and callback queued on this handler, using the null token.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    // 动画回调
    val showCallback = FloatingAdsAction(this, 0)
    val hideCallback = FloatingAdsAction(this, 1)

    init {
        // Touch and long-click handling are set once, when the view is built.
        setOnTouchListener(
            MultiTouchListener(this, 4)
        )
        setOnLongClickListener(FloatingAdsLongClickListener(this))
    }

    private fun getMinX(): Float = 0f

    private fun getMinY(): Float = topExtraSpace.toFloat()

    private fun getMaxX(): Float = (screenWidth - measuredWidth).toFloat()

    private fun getMaxY(): Float {
        // Example: screenHeight 2000, measuredHeight 200 and bottomExtraSpace 100 give 1700.
        return (screenHeight - measuredHeight).toFloat() - bottomExtraSpace
    }

    /**
     * Right of the midpoint snaps to the right edge, otherwise to the left, inset by context.dpToPx(
     * 4) in both cases.
     */
    private fun getResumeX(): Float {
        // Example: screenWidth 1080, width 160 and 4dp as 12px; at x 600 the result is 908, and at
        // x 300 it is 12.
        return if (x > dragThresholdX)
            (screenWidth - measuredWidth).toFloat() - context.dpToPx(4)
        else
            context.dpToPx(4)
    }

    private fun getResumeY(): Float {
        // Keeps the current y and only pulls it back inside [getMinY(), getMaxY()].
        return y.coerceIn(getMinY(), getMaxY())
    }

    private fun getShowingX(): Float {
        return getResumeX()
    }

    /**
     * Leaves context.dpToPx(10) of the view on screen at the nearer edge, so the ad stays reachable
     * while tucked away.
     */
    private fun getHidingX(): Float {
        // Example: screenWidth 1080, width 160 and 10dp as 30px; the right side gives 1050 and the
        // left side gives -130.
        return if (x > dragThresholdX)
            screenWidth.toFloat() - context.dpToPx(10)
        else {
            -measuredWidth.toFloat() + context.dpToPx(10)
        }
    }

    fun hide() {
        // The flag makes repeated calls do nothing, so hideCallback runs once per showing.
        if (isShowing) {
            isShowing = false
            mainHandler.removeCallbacksAndMessages(null)
            hideCallback.invoke()
        }
    }

    // 上下额外留白
    @JvmField
    var bottomExtraSpace = 0
    @JvmField
    var topExtraSpace = 0
    fun setBottomExtraSpace(u: Int) {
        // Takes effect only while the field is 0 or less, and moves y up by u on that first set: u
        // 120 moves y from 1500 to 1380. A zero or negative u leaves the guard open for a later
        // call.
        if (bottomExtraSpace <= 0) {
            bottomExtraSpace = u
            y -= u // 随底部留白上移
        }
    }
    fun setTopExtraSpace(v: Int) {
        // Same one-time guard as the bottom, with no y shift; the new top limit first applies at
        // the next clamp.
        if (topExtraSpace <= 0) {
            topExtraSpace = v
        }
    }
}
