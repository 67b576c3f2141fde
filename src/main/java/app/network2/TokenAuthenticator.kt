package app.network2

import okhttp3.Authenticator

/**
 * Base of the re-auth authenticator: tokenProvider returns the new (access, refresh) token pair,
 * retryCount counts the refresh attempts.
 */
abstract class TokenAuthenticator : Authenticator {
    var tokenProvider: (() -> Pair<String?, String?>)? = null
    var retryCount: Int = 0
}
