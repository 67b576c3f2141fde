/*
 * Base view model for screens that record where views appear on screen and how large they are.
 * Subclasses supply loadData and finishLoading, which FetchDataJob and FinishLoadingJob run.
 * updateSizeAndPosition fills the points and sizes maps, both keyed by view id. For an ImageView
 * it computes where the image content starts from the scale type, and for other views it uses the
 * view's screen position.
 */
package app.home

import android.app.Application
import android.graphics.Matrix
import android.graphics.Point
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.bootstrap.NotificationRouter
import app.bootstrap.OneShotLiveData
import com.bumptech.glide.getLocationOnScreenPoint
import com.obbezo.merchant.core.viewmodels.BaseViewModel

abstract class ImageSizeViewModel(application: Application) : BaseViewModel(application) {
    protected val repository = NotificationRouter.session
    val imageSize = OneShotLiveData<Any?>()

    val points = MutableLiveData<MutableMap<Int, Point>>()
    val sizes = MutableLiveData<MutableMap<Int, Size>>()
    val contentState = OneShotLiveData<Any?>()
    val loading = MutableLiveData<Boolean>()

    /**
     * The value returned by loadData is pushed into imageSize.
     */
    abstract suspend fun loadData(): Any?
    abstract suspend fun finishLoading(): Any?

    /** Loads the guide state into imageSize (FetchDataJob). */
    fun fetchData() {
        viewModelScope.launch(coroutineHelper) { FetchDataJob(this@ImageSizeViewModel).fetch() }
    }

    fun updateSizeAndPosition(targetView: View) {
        // Returns the drawn image's top-left corner in screen coordinates, or null when there is
        // no drawable or any dimension is zero. The caller then records (0, 0).
        fun getImageViewContentPosition(imageView: ImageView): Point? {
            val drawable = imageView.drawable ?: return null

            val layoutPos = imageView.getLocationOnScreenPoint()
            // Despite the names, these two values are the view's own width and height.
            val drawableWidth = imageView.width.toFloat()
            val drawableHeight = imageView.height.toFloat()
            val imageWidth = drawable.intrinsicWidth.toFloat()  // 获取图片原始宽度
            val imageHeight = drawable.intrinsicHeight.toFloat()  // 获取图片原始高度
            if (drawableWidth == 0F || drawableHeight == 0F || imageWidth == 0F || imageHeight == 0F)
                return null

            val computedLayoutPos = when (imageView.scaleType) {
                ImageView.ScaleType.CENTER -> {
                    Point(
                        ((drawableWidth - imageWidth) / 2f).toInt(),
                        ((drawableHeight - imageHeight) / 2f).toInt()
                    )
                }
                // With a 200x100 view and a 100x100 image, the scale is max(2, 1) = 2, giving a
                // 200x200 image and an offset of (0, -50). The image overflows the view, so the
                // offset can be negative.
                ImageView.ScaleType.CENTER_CROP -> {
                    val scale = maxOf(drawableWidth / imageWidth, drawableHeight / imageHeight)
                    val scaledWidth = imageWidth * scale
                    val scaledHeight = imageHeight * scale
                    Point(
                        ((drawableWidth - scaledWidth) / 2f).toInt(),
                        ((drawableHeight - scaledHeight) / 2f).toInt()
                    )
                }
                // The inner min is capped at 1, so the image is never enlarged. A 50x50 image in a
                // 200x100 view stays 50x50 at (75, 25).
                ImageView.ScaleType.CENTER_INSIDE -> {
                    val scale = minOf(1f, minOf(drawableWidth / imageWidth, drawableHeight / imageHeight))
                    val scaledWidth = imageWidth * scale
                    val scaledHeight = imageHeight * scale
                    Point(
                        ((drawableWidth - scaledWidth) / 2f).toInt(),
                        ((drawableHeight - scaledHeight) / 2f).toInt()
                    )
                }
                // With a 200x100 view and a 100x100 image, the scale is min(2, 1) = 1, giving an
                // offset of (50, 0).
                ImageView.ScaleType.FIT_CENTER -> {
                    val scale = minOf(drawableWidth / imageWidth, drawableHeight / imageHeight)
                    val scaledWidth = imageWidth * scale
                    val scaledHeight = imageHeight * scale
                    Point(
                        ((drawableWidth - scaledWidth) / 2f).toInt(),
                        ((drawableHeight - scaledHeight) / 2f).toInt()
                    )
                }
                // x and y are fixed at 0.
                ImageView.ScaleType.FIT_START -> Point(0, 0)
                // x and y put the image's bottom-right corner at the view's bottom-right corner.
                ImageView.ScaleType.FIT_END -> {
                    val scale = minOf(drawableWidth / imageWidth, drawableHeight / imageHeight)
                    val scaledWidth = imageWidth * scale
                    val scaledHeight = imageHeight * scale
                    Point(
                        (drawableWidth - scaledWidth).toInt(),
                        (drawableHeight - scaledHeight).toInt()
                    )
                }
                ImageView.ScaleType.FIT_XY -> Point(0, 0)
                // Only the matrix translation is used, so scale and rotation in imageMatrix are
                // ignored.
                ImageView.ScaleType.MATRIX -> {
                    val matrix = imageView.imageMatrix
                    val values = FloatArray(9)
                    matrix.getValues(values)

                    val translateX = values[Matrix.MTRANS_X]
                    val translateY = values[Matrix.MTRANS_Y]

                    Point(translateX.toInt(), translateY.toInt())
                }
                else -> null
            }

            // Adds the view's on-screen location to the offset inside the view.
            return if (computedLayoutPos != null) Point(
                computedLayoutPos.x + layoutPos.x,
                computedLayoutPos.y + layoutPos.y
            ) else null
        }

        val viewId = targetView.id
        if (targetView is ImageView) {
            val computedLayoutPos = getImageViewContentPosition(targetView)
            if (computedLayoutPos != null) {
                putPoint(computedLayoutPos.x, computedLayoutPos.y, viewId)
            } else
                putPoint(0, 0, viewId)
            // The recorded size is the drawable's intrinsic size, not its scaled size, and it is
            // 0x0 when there is no drawable.
            putSize(
                targetView.drawable?.intrinsicWidth ?: 0,
                targetView.drawable?.intrinsicHeight ?: 0,
                viewId
            )
            return
        }

        // For views other than ImageView, the recorded values are the screen location and the
        // measured size.
        val computedLayoutPos = targetView.getLocationOnScreenPoint()
        putPoint(computedLayoutPos.x, computedLayoutPos.y, viewId)
        putSize(targetView.measuredWidth, targetView.measuredHeight, viewId)
    }

    fun putSize(width: Int, height: Int, viewId: Int) {
        // The existing map is updated in place and assigned back, so observers are notified each
        // time. A repeated view id overwrites the earlier entry.
        val map = sizes.value ?: mutableMapOf()
        map[viewId] = Size(width, height)
        sizes.value = map
    }

    fun putPoint(x: Int, y: Int, viewId: Int) {
        val map = points.value ?: mutableMapOf()
        map[viewId] = Point(x, y)
        points.value = map
    }
}
