package com.obbezo.merchant.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obbezo.merchant.R

/**
 *  This layout will mask its content by the given mask drawable.
 */

open class MaskLayout: FrameLayout {
    /**
     * When null, children draw unmasked.
     */
    var maskDrawable: Drawable? = null
    private val maskPaint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskLayout)
        maskDrawable = typedArray.getDrawable(0)
        val isSrcOut = typedArray.getBoolean(1, false)
        typedArray.recycle()

        maskPaint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            // SRC_IN keeps content only where the mask is opaque. SRC_OUT keeps it only where the
            // mask is transparent.
            xfermode = PorterDuffXfermode(if (isSrcOut) PorterDuff.Mode.SRC_OUT else PorterDuff.Mode.SRC_IN)
        }
        // Without changing the will not draw flag to false, onDraw will not be called
        setWillNotDraw(false)
    }
    /**
     * Overriding draw rather than dispatchDraw puts this view's own background inside the mask as
     * well.
     */
    override fun draw(canvas: Canvas) {
        if (maskDrawable != null) {
            val width = measuredWidth
            val height = measuredHeight

            val sdkInt = Build.VERSION.SDK_INT
            // need to put drawing mask drawable and its child drawing in setup layer
            // so we can apply mask paint on the drawing later

            // The saveLayer() overload with save flags is deprecated from API level 26,
            // so it is only used on older versions
            if (sdkInt >= Build.VERSION_CODES.O) {
                canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            } else {
                canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            }

            maskDrawable?.let { maskDraw ->
                maskDraw.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
                maskDraw.draw(canvas)
            }

            val paint = maskPaint
            if (sdkInt >= Build.VERSION_CODES.O) {
                // On restore, this layer holding the children is composited onto the mask layer
                // below through maskPaint's xfermode.
                canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)
            } else {
                canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
            }
            super.draw(canvas)
            canvas.restore()
            canvas.restore()
        }
        else {
            super.draw(canvas)
        }
    }
}
