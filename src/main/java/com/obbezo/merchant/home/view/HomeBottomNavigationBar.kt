/*
 * A bottom bar that inflates layout_bottom_nav_bar, rounds the top corners of the nav view and
 * bottom app bar to 20dp, and sends item selection through a throttled dispatch chain set in init.
 * It holds the selected item, the indicator animator and a visibility flag. setItemVisible cancels
 * any running animator and posts a task to the fab to move the indicator to the selected item's
 * view. calculateCenterOffset measures how far an item's center is from the center of the bar.
 */
package com.obbezo.merchant.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import app.fragment.callbacks.DeferredTask
import com.bumptech.glide.dpToPx
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarView
import com.obbezo.merchant.R
import app.common.DispatchLambda
import app.common.TaskRunner
import app.common.ThrottledListener
import app.databinding.MainBindingBase
import layoutlistener.ViewLayoutListener
import com.google.android.material.shape.MaterialShapeDrawable

class HomeBottomNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The non-null assertion throws at construction if inflation returns null.
     */
    val binding: MainBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_bottom_nav_bar, this, true
    )!!

    /**
     * navView's own listener is the chain set in init, so setOnItemSelectedListener only replaces
     * this field and never navView's listener.
     */
    var itemSelectedListener: NavigationBarView.OnItemSelectedListener? = null

    var selectedMenuItem: MenuItem? = null
    var indicatorAnimator: ValueAnimator? = null
    var isIndicatorVisible = false

    init {
        // A null tint list makes the nav view draw icons in their own colors.
        binding.navView.itemIconTintList = null

        // 给 BottomNavigationView 配置圆角
        binding.navView.background.let { background ->
            (background as MaterialShapeDrawable).shapeAppearanceModel.toBuilder().let {
                it.setTopLeftCornerSize(context.dpToPx(20))
                it.setTopRightCornerSize(context.dpToPx(20))
                background.setShapeAppearanceModel(it.build())
            }
        }

        // 给 bottomAppBar 配置圆角
        binding.bottomAppBar.background.let { background ->
            (background as MaterialShapeDrawable).shapeAppearanceModel.toBuilder().let {
                it.setTopLeftCornerSize(context.dpToPx(20))
                it.setTopRightCornerSize(context.dpToPx(20))
                background.setShapeAppearanceModel(it.build())
            }
        }

        binding.navView.setOnItemSelectedListener(
            ThrottledListener(
                DispatchLambda(
                    DispatchLambda(this, 18),
                    0
                )
            )
        )

        binding.fab.addOnLayoutChangeListener(
            ViewLayoutListener(this, 2)
        )

        // Queued to run later on the nav view's thread, after construction ends.
        binding.navView.post(TaskRunner(this, 27))
    }

    fun calculateCenterOffset(view: View): Float {
        // 計算選中圖標的中心點
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: an item at screen x 500 with width 100 on a 1080-wide bar gives 500 + 50 - 540
        // = 10.
        return location[0] + view.measuredWidth * 0.5f - binding.bottomAppBar.measuredWidth * 0.5f
    }

    companion object {
        const val DEFAULT_STATE = 0

        private fun setItemVisible(bar: HomeBottomNavigationBar) {
            // Returns without change when nothing is selected or the selected item is hidden.
            val item = bar.selectedMenuItem ?: return
            if (!item.isVisible) return

            // findViewById's result is assigned to a non-null View, so a missing id throws
            // NullPointerException here.
            val targetView: View = bar.findViewById(item.itemId)
            bar.isIndicatorVisible = true
            // Cancelled first so that only one animator moves the indicator at a time.
            bar.indicatorAnimator?.cancel() // 取消已有动画
            bar.binding.fab.post(
                DeferredTask(3, bar, targetView)
            )
        }
    }

    fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener) {
        itemSelectedListener = listener
    }

    fun setSelectedItemId(@IdRes itemId: Int) {
        // navView handles this like a tap, so the selection chain set in init receives it.
        binding.navView.selectedItemId = itemId
    }

    fun getBottomAppBarView(): BottomAppBar {
        return binding.bottomAppBar
    }
}
