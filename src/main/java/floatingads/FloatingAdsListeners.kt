package floatingads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.obbezo.merchant.home.view.FloatingAdsImageView

/**
 * The floating ad's timed actions: kind 0 slides it into view, any other kind tucks it away.
 */
class FloatingAdsAction(private val view: FloatingAdsImageView, private val kind: Int) : Runnable, () -> Unit {
    override fun run() = invoke()

    override fun invoke() {
        if (kind == 0) FloatingAdsImageView.animateToShowing(view) else FloatingAdsImageView.animateToHiding(view)
    }
}

/**
 * Moves the floating ad along an animation: kind 2 sets y, every other kind sets x.
 */
class FloatingAdsUpdateListener(private val view: FloatingAdsImageView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (kind == 2) view.y = value else view.x = value
    }
}

/**
 * Ends of the snap animations after a drag (kind 0 for x, 1 for y): the drag is over once the ad
 * has settled.
 */
class FloatingAdsAnimatorListener(private val view: FloatingAdsImageView, private val kind: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.isDragging = false
    }
}

/**
 * A long press picks the ad up; MultiTouchListener then hands the moves to handleTouch.
 */
class FloatingAdsLongClickListener(private val view: FloatingAdsImageView) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        view.isDragging = true
        return true
    }
}
