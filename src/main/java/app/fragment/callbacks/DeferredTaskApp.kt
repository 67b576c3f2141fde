/*
 * Runs one of four posted UI steps chosen by kind. It can show or hide a floating ad and start its
 * timed callback, or slide the bottom bar's fab toward a selected indicator. It can also animate a
 * frame layout back to no vertical offset, or hand a fragment its view through onViewReady.
 */
package app.fragment.callbacks

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import app.home.notify.FloatingAdsInfoBean
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.home.view.FloatingAdsImageView
import com.obbezo.merchant.home.view.HomeBottomNavigationBar

/**
 * Runnable that dispatches to one of several deferred handler bodies.
 *
 * @property kind discriminator selecting which handler body runs.
 */
class DeferredTask(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = owner as FloatingAdsImageView
                val data = payload as FloatingAdsInfoBean
                view.setVisibility(if (data.hasEvent && !data.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
                if (!view.isShowing) {
                    view.isShowing = true
                    // A null token removes every callback and message pending on that handler, so
                    // only this one showCallback stays queued.
                    view.mainHandler.removeCallbacksAndMessages(null)
                    view.mainHandler.postDelayed(view.showCallback, view.hideDuration)
                }
            }
            3 -> {
                val view = owner as HomeBottomNavigationBar
                val selectedIndicator = payload as View
                val currentTranslationX = view.binding.fab.translationX
                // The animation starts from the fab's current translationX, so a slide that was
                // cut short carries on from where it stopped.
                val targetTranslationX = view.calculateCenterOffset(selectedIndicator)

                val animator = ValueAnimator.ofFloat(currentTranslationX, targetTranslationX).apply {
                    duration = 500
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { view.binding.fab.translationX = it.animatedValue as Float }
                    // The layout listener may place the indicator again once it stops moving.
                    doOnEnd { view.isIndicatorVisible = false }
                }
                view.indicatorAnimator = animator
                animator.start()
            }
            4 -> {
                val frameLayout = owner as FrameLayout
                val bar = payload as HomeBottomNavigationBar
                // Animates the frame back to zero vertical offset over 50 ms.
                frameLayout.animate().translationY(bar.context.dpToPx(0)).setDuration(50L)
            }
            5 -> {
                (owner as BaseFragment<*>).onViewReady(payload as View)
            }
        }
    }

    /**
     * The bundle is not passed on. This form always builds kind 5, which hands the view to the
     * fragment's onViewReady.
     */
    constructor(fragment: BaseFragment<*>, view: View, bundle: Bundle?) : this(5, fragment, view)
}
