/*
 * Hands tokenJson to the page by running window.merchant.putUpdateToken in the web view, and
 * JSONObject.quote turns the value into an escaped, double-quoted JavaScript string literal.
 */
package app.bootstrap

import com.obbezo.merchant.core.BaseWebApplicationFragment
import app.databinding.WebPageBindingBase
import org.json.JSONObject

suspend fun UpdateTokenScript(tokenJson: String, fragment: BaseWebApplicationFragment) {
    (fragment.binding as WebPageBindingBase).webView2.loadUrl(
        "javascript:window.merchant.putUpdateToken(" +
                JSONObject.quote(tokenJson) + ")"
    )
}
