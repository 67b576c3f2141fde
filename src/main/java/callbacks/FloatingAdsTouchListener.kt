package callbacks

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Touches on the settings page tuck the floating ad away to its edge; when the finger lifts, the
 * ad comes back after hideDuration, as when it was first shown. The touch is never consumed, so
 * the page still scrolls and clicks.
 */
class FloatingAdsTouchListener(val fragment: SettingFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = fragment.binding.ivFloatingAds
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> view.hide()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!view.isShowing && view.visibility == View.VISIBLE) {
                view.isShowing = true
                view.mainHandler.removeCallbacksAndMessages(null)
                view.mainHandler.postDelayed(view.showCallback, view.hideDuration)
            }
        }
        return false
    }
}
