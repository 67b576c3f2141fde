/*
 * Fetches one FirebaseAnalytics instance at construction and sends two kinds of event through it,
 * click and screen_view, each with its own fixed parameter keys.
 */
package app.device

import android.content.Context
import android.os.Bundle
import app.common.AnalyticsArea
import app.common.ContentGroup
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The activity's Firebase Analytics client: clicks are logged per area and item, screens with
 * their content group.
 */
class SystemServiceFactory(context: Context) {

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(area: AnalyticsArea, item: String, extras: Bundle?) {
        // Works on a copy of extras, or of an empty bundle when extras is null, so the caller's
        // bundle is left unchanged. click_area and click_item are written afterwards, so they
        // replace any keys of the same name in extras.
        val params = Bundle(extras ?: Bundle.EMPTY)
        params.putString("click_area", area.value)
        params.putString("click_item", item)
        firebaseAnalytics.logEvent("click", params)
    }

    fun logParam(owner: Any?, group: ContentGroup, screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", owner?.javaClass?.simpleName)
        params.putString("content_group", group.value)
        firebaseAnalytics.logEvent("screen_view", params)
    }
}
