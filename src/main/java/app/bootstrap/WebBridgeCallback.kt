/*
 * Handles a string sent back from the web page, picking the path by the type given at
 * construction. Type 0 parses an ApiResponse, type 1 passes the raw string to UpdateTokenScript,
 * and any other value goes to StatusBarColorCoroutine. Each runs in the fragment's lifecycle scope
 * on the main dispatcher.
 */
package app.bootstrap

import androidx.lifecycle.lifecycleScope
import app.prefs.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obbezo.merchant.core.BaseWebApplicationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebBridgeCallback(val type: Int, private val fragment: BaseWebApplicationFragment) :
    (String) -> Unit {


    override fun invoke(pjson: String) {
        when (type) {
            0 ->
                try {
                    // This local type is the Gson generic type for ApiResponse<Any> and shadows
                    // the constructor's type within this branch. A null parse result returns
                    // before anything is launched.
                    val type = object : TypeToken<ApiResponse<Any>>() {}.type
                    val webData = Gson().fromJson<ApiResponse<Any>>(pjson, type) ?: return
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        WebViewTokenCoroutine(fragment, webData)
                    }
                } catch (ex: Exception) {
                    // malformed JSON is ignored
                }

            1 ->
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    UpdateTokenScript(pjson, fragment)
                }

            else ->
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    StatusBarColorCoroutine(pjson, fragment)
                }
        }
    }
}
