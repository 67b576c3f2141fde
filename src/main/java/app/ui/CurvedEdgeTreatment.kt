/*
 * Cuts an arc of radius startR into an edge at a set offset from its start or end; the arc's
 * centre sits endR off the edge line, so the arc leaves and rejoins that line.
 */
package app.ui

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import com.obbezo.merchant.core.view.AlraRioResultItemLayout

class CurvedEdgeTreatment(
    private val isStart: Boolean,
    private val offset: Float,
    private val layout: AlraRioResultItemLayout
) : EdgeTreatment() {
    override fun getEdgePath(fl: Float, f2: Float, f3: Float, shapePath: ShapePath) {
        val currentOffset = if (isStart) offset else fl - offset
        val startR = layout.cornerRadiusStart
        val endR = layout.cornerRadiusEnd
        if (endR >= startR) return
        if (currentOffset == 0F) return
        // Because sin θ = endR/startR, both arc ends fall on the edge line. For example, startR 10
        // and endR 5 give θ = 30°, an arc from 150° sweeping back 120° to 30°.
        val theta = Math.toDegrees(Math.asin((endR / startR).toDouble()))
        val originY = -endR
        shapePath.addArc(
            currentOffset - startR,
            originY - startR,
            currentOffset + startR,
            startR + originY,
            (180.0 - theta).toFloat(),
            -(180.0 - 2 * theta).toFloat()
        )
    }
}
