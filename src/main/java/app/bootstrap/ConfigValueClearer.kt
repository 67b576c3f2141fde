/*
 * Passes the given string to setUserId on the value held by navControllerLazy.
 */
package app.bootstrap

import com.obbezo.merchant.core.BaseActivity

internal suspend fun BaseActivity<*>.clearConfigValue(bootstrap: String) {
    navControllerLazy.value.setUserId(bootstrap)
}
