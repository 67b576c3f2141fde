package app.api2

import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter

class SuspendTask {
  suspend fun run(): String? {
    // The value is read but not used.
    NotificationRouter.session
    // Yields whatever access token the current session's preferences hold, possibly null.
    val tempSession = AppSession.lazyInstance.value
    return tempSession.userDataRepository.getAccessToken()
  }
}
