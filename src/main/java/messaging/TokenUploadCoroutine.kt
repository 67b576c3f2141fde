package messaging

import agency.PushTokenRequestBean
import api2.ServiceHolder
import app.bootstrap.NotificationRouter
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a new FCM token; setFcmToken also marks it as changed. A signed-in user's changed token
 * is sent at once, otherwise after the next login.
 */
class TokenUploadCoroutine(private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotificationRouter.session.userDataRepository.setFcmToken(token)
        upload()
    }

    companion object {
        /** Sends the changed FCM token (set_push) while a user is signed in, then clears the change mark. */
        suspend fun upload() {
            val session = NotificationRouter.session
            if (!session.hasToken()) return
            val token = session.userDataRepository.getChangedFcmToken() ?: return
            try {
                ServiceHolder.lazyService.value.setPush(PushTokenRequestBean(token))
                session.userDataRepository.clearFcmTokenChange()
            } catch (_: Exception) {
                // Kept marked: the next login or new token tries again.
            }
        }
    }
}
