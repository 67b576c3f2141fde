package app.common

import app.device.SystemServiceFactory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalyticsHelper(private val host: SystemServiceFactory) {

    // Serializes every call into the analytics host.
    private val dispatcher = Mutex()

    suspend fun navigate(type: AnalyticsArea, screen: String) {
        dispatcher.withLock { host.logEvent(type, screen, null) }
    }

    suspend fun navigateWith(type: Any?, from: ContentGroup, to: String) {
        dispatcher.withLock { host.logParam(type, from, to) }
    }

    suspend fun setUserId(uid: String) {
        // Runs under the same lock, so it never interleaves with event logging.
        dispatcher.withLock { host.firebaseAnalytics.setUserId(uid) }
    }

}
