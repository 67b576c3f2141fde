/*
 * Exposes methods to page JavaScript through @JavascriptInterface and forwards each call to a
 * nullable callback set by the host. When a callback is unset the call is dropped, and
 * getHeaderData then returns the string "null".
 */
package app.bootstrap

import android.webkit.JavascriptInterface
import app.navigation.ShareAction
import app.web.WebState

class WebJsBridge {

    var headerProvider: ((String?) -> Any?)? = null
    var externalLinkHandler: ((String, WebState, List<ShareAction>?) -> Unit)? = null
    var tokenListener: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null
    var barColorListener: ((String) -> Unit)? = null
    var errorListener: ((String) -> Unit)? = null

    /**
     * This overload has no key and delegates with null, so the provider sees a missing key.
     */
    @JavascriptInterface
    fun getHeaderData(): String {
        return getHeaderData(null)
    }

    @JavascriptInterface
    fun getHeaderData(key: String?): String {
        return headerProvider?.invoke(key).toString()
    }

    @JavascriptInterface
    fun openExternalLink(url: String, actionMode: String) {
        openExternalLink(url, actionMode, null)
    }

    @JavascriptInterface
    fun openExternalLink(url: String, actionMode: String, actions: String?) {
        // actions is parsed before the handler check, so parsing happens even when no handler is
        // set.
        val nums = when (actions) {
            null -> null
            else -> {
                ShareAction.parse(actions)
            }
        }
        val invoke = externalLinkHandler ?: return
        // An actionMode that matches no WebState makes first throw NoSuchElementException, which
        // falls back to STAY_WEB; for example, an unknown mode string opens as STAY_WEB.
        val state = try {
            WebState.values().first { it.actionMode == actionMode }
        } catch (e: Exception) {
            WebState.STAY_WEB
        }
        invoke(url, state, nums)
    }

    @JavascriptInterface
    fun updateToken() {
        tokenListener
            ?.invoke()
    }

    @JavascriptInterface
    fun closeWebView() {
        closeListener?.invoke()
    }

    @JavascriptInterface
    fun setBarColor(colorCode: String) {
        barColorListener
            ?.invoke(colorCode)
    }

    @JavascriptInterface
    fun processServerError(responseString: String) {
        errorListener
            ?.invoke(responseString)
    }
}
