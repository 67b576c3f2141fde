/*
 * Lays out children left to right and wraps them onto a new row once the accumulated width reaches
 * the parent's width. onMeasure measures each child without constraints, computes its rectangle
 * and stores it in childPositions. onLayout only applies those stored rectangles, so layout relies
 * on a preceding measure pass for every child.
 */
package com.obbezo.merchant.order.utilities

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.layout.ChildPosition
import java.util.HashMap

class AutoNextLineLinearLayout : LinearLayout {
    /**
     * Filled by onMeasure and read by onLayout. A child without an entry is logged and not
     * positioned.
     */
    private val childPositions = HashMap<View, ChildPosition>()
    private var totalHeight = 0
    private var currentRowTop = 5
    private var currentRight = 0
    private var currentLeft = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Gives children zero size and zero margins unless they supply their own params.
        return LayoutParams(0, 0)
    }

    /**
     * Returns paddingLeft plus the measured widths of the numberOfChildren views before
     * currentPosition, excluding margins. For example, with padding 8 and earlier widths 40 and
     * 60, the result is 108.
     */
    private fun computeChildLeft(numberOfChildren: Int, currentPosition: Int): Int {
        if (numberOfChildren > 0) {
            return computeChildLeft(numberOfChildren - 1,
                currentPosition - 1) + getChildAt(currentPosition - 1).measuredWidth
        }
        return paddingLeft
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val pos = childPositions[child]
            if (pos != null) {
                child.layout(pos.left, pos.top, pos.right, pos.bottom)
            } else {
                Log.i("AutoNextLineLayout", "Position object is null.")
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val numberOfChildren = childCount

        currentLeft = 0
        currentRight = 0
        // The first row always starts 5 pixels down, and all running state is reset on each
        // measure pass.
        currentRowTop = 5
        totalHeight = 0
        var rowWidthCount = 0
        var currentRowFirstViewIndex = 0
        var lastHeight = 0
        var rowMaxHeight = 0
        for (i in 0 until numberOfChildren) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as LayoutParams
            // Measuring with UNSPECIFIED lets a child report any width, including more than the
            // parent's.
            childView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

            val childWidth = childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight = childView.measuredHeight
            // Row width counts margins but not padding. For example, with parentWidth 300 and
            // child widths 120, 120 and 100, the third child brings the total to 340, so it wraps.
            rowWidthCount += childWidth

            val pos = ChildPosition()
            currentLeft = computeChildLeft(i - currentRowFirstViewIndex, i)
            currentRight = currentLeft + childView.measuredWidth

            // Move the child to a new row once the current row is full
            if (rowWidthCount >= parentWidth) {
                currentLeft = paddingLeft
                currentRight = currentLeft + childView.measuredWidth
                // The new row's top is the previous top plus the previous row's tallest height and this child's top margin.
                currentRowTop = lastHeight + rowMaxHeight + layoutParams.topMargin
                // The new row's height and width counting start from this child alone.
                rowMaxHeight = 0
                rowWidthCount = childWidth
                currentRowFirstViewIndex = i
            }

            // The bottom margin affects the total height but not where the next row starts.
            val currentRowBottom = currentRowTop + childView.measuredHeight + layoutParams.bottomMargin

            totalHeight = maxOf(totalHeight, currentRowBottom)
            rowMaxHeight = maxOf(rowMaxHeight, childHeight)
            // Remembers this row's top so the next wrap can stack below it.
            lastHeight = currentRowTop

            pos.left = currentLeft
            pos.top = lastHeight
            pos.right = currentRight
            pos.bottom = currentRowBottom

            childPositions[childView] = pos
        }

        // Height is the lowest bottom of any child placed, so with no children it is 0.
        setMeasuredDimension(parentWidth, totalHeight)
    }
}
