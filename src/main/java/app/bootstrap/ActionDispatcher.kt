/*
 * Looks up the action in eventHandlers and runs that handler; when no handler is registered, the
 * intent goes to handleSessionAction instead.
 */
package app.bootstrap

import android.content.Intent
import com.obbezo.merchant.core.BaseActivity

internal suspend fun BaseActivity<*>.dispatchAction(action: String, intent: Intent) {
    val handler = eventHandlers[action]
    if (handler != null) {
        handler.invoke()
    } else {
        handleSessionAction(intent)
    }
}
