package deeplink.callbacks

import android.app.Activity
import app.bootstrap.NotificationRouter
import app.common.DateUtils
import com.obbezo.merchant.deeplink.DeepLinkRecognizeActivity
import com.obbezo.merchant.deeplink.DeepLinkRouterManager
import kotlinx.coroutines.CoroutineScope

class DeepLinkRecognizeCoroutine(@JvmField val activity: DeepLinkRecognizeActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hasToken = NotificationRouter.session.hasToken()
        // Without a token the launch page opens and the link is not routed.
        if (!hasToken) {
            activity.startLaunchPage()
        } else {
            // The deep link is routed directly only when an app screen is already open
            val topActivity = DateUtils.getListStore()?.activities?.let {
                // The last stack entry counts as the top activity; an empty or absent stack gives
                // null.
                if (it.isNotEmpty()) it[it.size - 1] as Activity else null
            }
            if (topActivity == null) {
                activity.startLaunchPage()
            } else {
                val data = activity.intent.data
                // A link without a URI skips routing, but this activity still finishes. Only the hosts
                // checkDeepLinkHost accepts are routed.
                if (data != null) {
                    DeepLinkRouterManager.checkDeepLinkHost(data)
                }
                activity.finish()
            }
        }
    }
}
