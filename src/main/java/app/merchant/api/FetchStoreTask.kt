/*
 * Returns the access token from the session's user data repository, after first touching the
 * notification router's session.
 */
package app.merchant.api

import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter

class FetchStoreTask {
    suspend fun fetch(): Any? {
        // ensures the router is initialized
        NotificationRouter.session
        return AppSession.lazyInstance.value.userDataRepository
            .getAccessToken()
    }
}
