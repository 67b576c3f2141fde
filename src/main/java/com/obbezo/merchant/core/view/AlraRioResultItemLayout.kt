/*
 * Gives a Material card a custom outline. Attributes read at construction set a notch side and a
 * notch corner radius. The anchor child is looked up once inflation finishes, and every layout
 * pass that reports a change rebuilds the shape model. That model rounds the top corners by the
 * notch radius, always puts a zigzag on the bottom edge, and gives the left, right or both side
 * edges a curved treatment placed at the anchor's vertical centre. A public companion helper
 * appends a row of downward notch curves to a ShapePath.
 */
package com.obbezo.merchant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.CurvedEdgeTreatment
import app.ui.ZigzagEdgeTreatment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.obbezo.merchant.R

class AlraRioResultItemLayout : MaterialCardView {

    /**
     * Each constant's value matches an integer read from the notch-side attribute, and
     * readAttributes looks the constant up by that value.
     */
    enum class Side(val value: Int) {
        NONE(0),
        LEFT(1),
        RIGHT(2),
        BOTH(3)
    }

    /**
     * Resolved in onFinishInflate from anchorViewId. It stays null when no id is set or no
     * matching view is found, and onLayout then falls back to the card's own middle.
     */
    private var anchorView: View? = null

    var cornerRadiusStart: Float = 0f
    var cornerRadiusEnd: Float = 0f
    var cornerRadiusTopLeft: Float = 0f
    var cornerRadiusBottomRight: Float = 0f
    var cornerRadiusBottomLeft: Float = 0f
    private var notchCornerRadius: Float = 0f
    private var anchorViewId: Int = -1
    private var side: Side = Side.NONE

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    /**
     * With a null attribute set nothing is read, so every field keeps its default: side stays NONE
     * and notchCornerRadius stays 0.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.AlraRioResultItemLayout,
                0,
                0
            )
            // Attribute indices within R.styleable.AlraRioResultItemLayout.
            cornerRadiusStart = typeArray.getDimension(4, 0f)
            cornerRadiusEnd = typeArray.getDimension(3, 0f)
            anchorViewId = typeArray.getResourceId(5, -1)
            val notchSide = typeArray.getInt(6, Side.NONE.value)
            // A notch-side value that matches no constant makes first throw, and the catch turns
            // it into NONE instead of failing construction.
            side = try {
                Side.entries.first { it.value == notchSide }
            } catch (ex: Exception) {
                Side.NONE
            }
            notchCornerRadius = typeArray.getDimension(7, 0f)
            cornerRadiusTopLeft = typeArray.getDimension(0, 0f)
            cornerRadiusBottomRight = typeArray.getDimension(2, 0f)
            cornerRadiusBottomLeft = typeArray.getDimension(1, 0f)

            // Recycling comes after all reads because a recycled typed array must not be read
            // again.
            typeArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // findViewById searches this card and its descendants, so the anchor must sit inside the
        // card; it only works here because the children are inflated by now.
        if(anchorViewId != -1) {
            anchorView = findViewById(anchorViewId)
        }
    }

    companion object {

        /**
         * Draws each notch as two cubic curves: a line along y 0 to offset minus cornerRadius, a
         * dip to depth height at offset, then a rise back to y 0 at offset plus cornerRadius. It
         * then repeats at an offset lower by width plus twice cornerRadius, for as long as startX
         * exceeds width plus twice cornerRadius. Example with offset 100, radius 10 and width 20:
         * notches centre at 100, 60 and 20, and drawing stops after 20 because its startX of 10 is
         * not above 40.
         */
        fun addNotchPath(path: ShapePath, offset: Float, width: Float, height: Float, cornerRadius: Float) {
            val xCoord = offset
            var yCoord = 0.0f
            val startX = xCoord - cornerRadius
            val endX = xCoord + cornerRadius
            // Draw first arc.
            path.lineTo(startX, yCoord)
            // 0.5522848 approximates a quarter circle with a cubic Bezier curve.
            yCoord = yCoord + (height * 0.5522848f)

            // The constant is scaled by cornerRadius horizontally and by height vertically, so
            // each half of the dip is a quarter ellipse; for example, height 8 puts the first
            // control point at y 4.42.
            val xCoord2 = xCoord - (cornerRadius * 0.5522848f)
            val yCoord2 = 0.0f + height

            path.cubicToPoint(startX, yCoord, xCoord2, yCoord2, xCoord, yCoord2)
            path.cubicToPoint(xCoord + (cornerRadius * 0.5522848f), yCoord2, endX, yCoord, endX, 0.0f)

            if (startX > (cornerRadius * 2) + width) {
                addNotchPath(path, startX - width - cornerRadius, width, height, cornerRadius)
            }
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The shape is rebuilt only when the bounds changed, because the anchor position and
        // height read below stay the same within one layout.
        if(changed) {
            val builder = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, notchCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, notchCornerRadius)

            when(side) {
                Side.NONE -> {
                  //empty block
                }
                Side.LEFT -> {
                    // The anchor's bottom minus half its height is its vertical centre in its
                    // parent's coordinates, and the value passed on is that centre's distance from
                    // this card's bottom. Example: card height 400 with an anchor of bottom 150
                    // and height 100 gives a centre of 100 and passes 300; with no anchor the
                    // card's middle, 200, is passed.
                    val yCoordinate: Float = anchorView?.let {
                        (it.bottom - it.height / 2).toFloat()
                    } ?: (this.height / 2).toFloat()
                    builder.setLeftEdge(CurvedEdgeTreatment(true, height - yCoordinate, this))
                }
                Side.RIGHT -> {
                    val yCoordinate: Float = anchorView?.let {
                        (it.bottom - it.height / 2).toFloat()
                    } ?: (this.height / 2).toFloat()
                    builder.setRightEdge(CurvedEdgeTreatment(false, height - yCoordinate, this))
                }
                Side.BOTH -> {
                    val yCoordinate: Float = anchorView?.let {
                        (it.bottom - it.height / 2).toFloat()
                    } ?: (this.height / 2).toFloat()
                    builder.setLeftEdge(CurvedEdgeTreatment(true, height - yCoordinate, this))
                    builder.setRightEdge(CurvedEdgeTreatment(false, height - yCoordinate, this))
                }
            }

            // The zigzag bottom edge is applied for every side value, NONE included.
            builder.setBottomEdge(ZigzagEdgeTreatment(this))

            // Assigning the built model makes the card redraw its background and outline with the
            // new shape.
            shapeAppearanceModel = builder.build()

        }
    }

}
