/*
 * Suspends to fetch the session's access token and returns it.
 */
package app.api

import app.bootstrap.NotificationRouter

suspend fun runBackgroundTask():Any? {
return   NotificationRouter.session.userDataRepository.getAccessToken()
}
