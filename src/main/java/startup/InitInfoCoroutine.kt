/*
 * Reads the stored access token from the lazily created session's user data repository.
 */
package startup

import app.bootstrap.AppSession

suspend fun initInfoCoroutine(): String? {
    return AppSession.lazyInstance.value.userDataRepository.getAccessToken()
}
