/*
 * Places one notch on the edge by laying out a row of slots, each 2×bottom-right radius plus the
 * bottom-left radius wide, and centring that row with half the leftover width.
 */
package app.ui

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import com.obbezo.merchant.core.view.AlraRioResultItemLayout

class ZigzagEdgeTreatment(
    private val layout: AlraRioResultItemLayout
) : EdgeTreatment() {
    override fun getEdgePath(fl: Float, f2: Float, f3: Float, shapePath: ShapePath) {
        if (fl == 0F) return
        val topR = layout.cornerRadiusTopLeft
        if (topR == 0F) return
        val bRight = layout.cornerRadiusBottomRight
        if (bRight == 0F) return
        val twiceR = 2F * bRight
        val bLeft = layout.cornerRadiusBottomLeft
        val holeDia = twiceR + bLeft
        val notchCount = (fl / holeDia).toInt()
        // 排完缺口後剩下的寬度
        var toMargin = fl - ((notchCount - 1) * holeDia + twiceR)
        if (toMargin > holeDia) {
            toMargin = toMargin - twiceR - bLeft
        }
        // For example, length 100, bottom-right 5 and bottom-left 10 give a slot of 20 and five
        // slots; the leftover is 100-(80+10)=10, so the notch starts at 100-5-5=90.
        val currentNotchLeft = fl - toMargin / 2F - bRight
        AlraRioResultItemLayout.addNotchPath(
            shapePath,
            currentNotchLeft,
            bLeft,
            topR,
            bRight
        )
    }
}
