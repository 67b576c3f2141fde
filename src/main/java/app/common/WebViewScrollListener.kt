/*
 * Calls onBottomReached once each time scrolling moves the web view to within 10dp of its
 * content's end. The shared flag remembers the last bottom state.
 */
package app.common

import com.bumptech.glide.dpToPx
import android.view.ViewTreeObserver
import com.obbezo.merchant.core.ui.PXPWebView
import kotlin.jvm.internal.Ref

class WebViewScrollListener(
    val webView: PXPWebView,
    val scrollState: Ref.BooleanRef,
    val onBottomReached: () -> Unit
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val currentScrollY = webView.scrollY
        val viewHeight = webView.measuredHeight
        val threshold = webView.context.dpToPx(10)

        // contentHeight is in CSS pixels, so it is scaled by density, e.g. 1000 at density 2.0
        // gives 2000.
        val contentHeight = Math.floor((webView.contentHeight * webView.resources.displayMetrics.density).toDouble()).toInt()

        val isBottom = (currentScrollY + viewHeight + threshold) >= contentHeight

        // Fire only when the bottom has just been reached
        if (!scrollState.element && isBottom) {
            onBottomReached.invoke()
        }

        // Saving the state means the callback fires again only after scrolling away from the
        // bottom.
        scrollState.element = isBottom
    }
}
