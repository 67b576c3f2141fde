/*
 * Answers auth challenges by refreshing the token through TokenFetcher and retrying the request
 * with the new token. It retries at most three times per call chain.
 */
package app.network2

import app.network2.ResponseUtils.parseError
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ReauthAuthenticator : TokenAuthenticator() {
    override fun authenticate(route: Route?, response: Response): Request? {
        tokenProvider = {
            runBlocking { TokenFetcher.instance.fetchToken() }
        }

        synchronized(this) {
            // A null priorResponse marks the first challenge of a call, so the counter restarts
            // there. The fourth consecutive "4005" response makes retryCount 4, and retrying
            // stops.
            if (response.priorResponse == null) retryCount = 0
            retryCount++
            val error = response.parseError()
            if (error?.code == "4005" && retryCount <= 3) {
                val findRetryState = tokenProvider?.invoke()
                if (findRetryState?.first.isNullOrEmpty()) {
                    retryCount = 0
                } else {
                    return response.request.newBuilder().apply {
                        removeHeader("authentication")
                        addHeader("authentication", findRetryState?.first ?: "")
                    }.build()
                }
            } else {
                retryCount = 0
            }
        }
        // Returning null tells OkHttp to stop and deliver the failing response.
        return null
    }

    companion object {
        val instance: ReauthAuthenticator by lazy { ReauthAuthenticator() }
    }
}
