package api

import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter

/**
 * Reads the stored access token from the session preferences.
 */
class SyncTask {

    /**
     * Returns the stored access token unchanged; the result type stays Any?.
     */
    suspend fun run(): Any? {
        val pref = AppSession.lazyInstance.value
        return NotificationRouter.session.userDataRepository.getAccessToken()
    }
}
