package messaging

import app.bootstrap.NotificationRouter
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a new FCM token; setFcmToken also marks it as changed.
 */
class TokenUploadCoroutine(private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotificationRouter.session.userDataRepository.setFcmToken(token)
    }
}
