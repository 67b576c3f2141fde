/*
 * Fills a rounded rectangle in the cw2 colour with 16dp corners, where the bottom-left corner
 * carries a pointed tail. onDraw rebuilds one reused Path from the measured size on each pass. It
 * traces clockwise from the top edge, takes each corner arc from a reused RectF holding that
 * corner's 2×radius square, and fills the result with a single anti-aliased paint.
 */
package com.obbezo.merchant.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.prefs.FloatPoint
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.R
import kotlin.math.cos
import kotlin.math.sin

class PXPChatBubbleView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {


    private val paint: Paint
    private val path: Path
    private val bounds: RectF
    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.cw2)
    // Corner radius: 16dp converted to pixels. Each corner arc is taken from a square with sides
    // of twice this value.
    private val radius = context.dpToPx(16).toFloat()

    // Centre of the bottom-left corner circle, recomputed from measuredHeight on every read.
    private val mLeftCircleCenterPoint: FloatPoint
        get() {
            return FloatPoint(radius, (measuredHeight - radius))
        }

    init {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = backgroundColor
        }
        path = Path()
        bounds = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        // The path is reused across draws, so it is cleared first.
        path.reset()
        path.moveTo(radius, 0f)
        path.lineTo(width - radius, 0f)

        // top right angle
        bounds.set(width - radius * 2, 0f, width, radius * 2)
        // Sweeps from 270° (straight up) clockwise to 0°, ending at (width, radius).
        path.arcTo(bounds, 270f, 90f, false)
        path.lineTo(width, height - radius)

        // bottom right angle
        bounds.set(width - radius * 2, height - radius * 2, width, height)
        // Ends at (width - radius, height), where the bottom edge begins.
        path.arcTo(bounds, 0f, 90f, false)
        path.lineTo(radius, height)

        // left tail
        bounds.set(0f, height - radius * 2, radius *2, height)
        // Draws only the first 30° of the bottom-left corner, from 90° to 120°; with a radius of
        // 48px it ends near (24, height - 6.4).
        path.arcTo(bounds, 90f, 30f, false)
        // Spikes out to the exact bottom-left corner, which forms the tip of the tail.
        path.lineTo(0f, height)

        var degrees = 150.0
        // Returns to the 150° point on the same circle, about (6.4, height - 24) for a 48px
        // radius, so the tail fills the gap between 120° and 150°.
        path.lineTo(
            (mLeftCircleCenterPoint.x + radius * cos(Math.toRadians(degrees))).toFloat(),
            (mLeftCircleCenterPoint.y + radius * sin(Math.toRadians(degrees))).toFloat()
        )
        // Finishes the corner from 150° to 180°, ending at (0, height - radius) on the left edge.
        path.arcTo(bounds, 150f, 30f, false)
        path.lineTo(0f, radius)

        // top left angle
        bounds.set(0f, 0f, radius * 2, radius * 2)
        // Rounds the top-left corner back to (radius, 0), the starting point, before the path is
        // closed.
        path.arcTo(bounds, 180f, 90f, false)
        path.close()

        canvas.drawPath(path, paint)
    }

}
