/*
 * Refreshes the access and refresh tokens using the stored refresh token, persists both, and
 * caches the pair for five seconds. The mutex serialises callers. When several requests hit an
 * auth challenge together, the first one refreshes and the ones queued behind it get the cached
 * pair instead of sending the same refresh token again.
 */
package app.network2

import api2.ServiceHolder
import agency.RefreshAuthRequestBean
import app.bootstrap.AppSession
import app.prefs.PreferenceRepository
import app.prefs.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class TokenFetcher {
    companion object {
        val instance: TokenFetcher by lazy { TokenFetcher() }

        private val mutex = Mutex()

        // Time of the last refresh, access token, refresh token
        private var cachedToken: Triple<Long, String?, String?> = Triple(0L, "", "")
    }

    suspend fun fetchToken(): Pair<String?, String?> {
        mutex.lock()
        try {
            val currentTime = System.currentTimeMillis()
            // Suppose a refresh happens at t=1000 ms: a call at 5999 ms (gap 4999) reuses the
            // cache, while one at 6000 ms refreshes. The initial cache time of 0 means the first
            // call always refreshes.
            val tokenValidDuration = 5000L

            // A refresh within the last 5 seconds is reused instead of calling the server again
            if (currentTime - cachedToken.first < tokenValidDuration) {
                val currentToken = cachedToken
                return Pair(currentToken.second, currentToken.third)
            } else {
                val userDataRepository = AppSession.lazyInstance.value.userDataRepository
                val storedRefreshToken = UserPreferences.observeKey(
                    userDataRepository.getDataStore(userDataRepository.context),
                    PreferenceRepository.refreshTokenKey,
                    ""
                ).first()

                // If this call throws, the cache and the stored tokens stay unchanged, and the
                // finally block still releases the mutex.
                val response = ServiceHolder.lazyService.value.refreshAuth(RefreshAuthRequestBean(storedRefreshToken))
                val dataBean = response.data
                val refreshToken = dataBean.refreshToken
                val accessToken = dataBean.accessToken
                // The cache time is taken after the network call returns, so the five-second
                // window starts when the new tokens arrive.
                cachedToken = Triple(System.currentTimeMillis(), accessToken, refreshToken)

                val userDataRepository2 = AppSession.lazyInstance.value.userDataRepository
                UserPreferences.putValue(
                    userDataRepository2.getDataStore(userDataRepository2.context),
                    PreferenceRepository.accessTokenKey,
                    dataBean.accessToken
                )
                UserPreferences.putValue(
                    userDataRepository2.getDataStore(userDataRepository2.context),
                    PreferenceRepository.refreshTokenKey,
                    dataBean.refreshToken
                )

                return Pair(dataBean.accessToken, dataBean.refreshToken)
            }
        } finally {
            mutex.unlock()
        }
    }
}
