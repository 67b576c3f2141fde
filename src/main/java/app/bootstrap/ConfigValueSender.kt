/*
 * Forwards an analytics area and a string to navigate on the value held by navControllerLazy.
 */
package app.bootstrap

import app.common.AnalyticsArea
import com.obbezo.merchant.core.BaseActivity

internal suspend fun BaseActivity<*>.sendConfigValue(bootstrap: AnalyticsArea, normalized: String) {
    navControllerLazy.value.navigate(bootstrap, normalized)
}
