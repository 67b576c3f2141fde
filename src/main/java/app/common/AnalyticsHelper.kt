package app.common

import app.device.SystemServiceFactory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalyticsHelper(private val host: SystemServiceFactory) {

    // Serializes every call into the analytics host.
    private val dispatcher = Mutex()

    suspend fun navigate(type: AnalyticsEvent, screen: String) {
        dispatcher.withLock { host.logEvent(type, screen, null) }
    }

    suspend fun navigateWith(type: Any, from: AnalyticsParam, to: String) {
        dispatcher.withLock { host.logParam(type, from, to) }
    }

    suspend fun setUserId(uid: String) {
        // Throws ClassCastException unless the host's instance is a FirebaseAnalytics; it runs
        // under the same lock, so it never interleaves with event logging.
        dispatcher.withLock { (host.firebaseAnalytics as FirebaseAnalytics).setUserId(uid) }
    }

}
