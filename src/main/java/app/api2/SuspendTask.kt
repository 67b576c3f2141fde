package app.api2

import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter

class SuspendTask {
  suspend fun run(): String? {
    // The value is read but not used.
    NotificationRouter.instance
    // Yields whatever access token the current session's preferences hold, possibly null.
    val tempSession = AppSession.get()
    return tempSession.preferences().accessToken()
  }
}
