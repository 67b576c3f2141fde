/*
 * Forwards a bundle of any type, a content group and a name to navigateWith on navControllerLazy's
 * value.
 */
package app.bootstrap

import app.common.ContentGroup
import com.obbezo.merchant.core.BaseActivity

internal suspend fun BaseActivity<*>.updateConfigValue(bundle: Any?, key: ContentGroup, name: String) {
    navControllerLazy.value.navigateWith(bundle, key, name)
}
