package app.ui.spinner

/**
 * The network config each API factory hands to ApiClientFactory. HeaderInterceptor calls
 * tokenProvider synchronously for every request and sends its result as the authentication header;
 * with no provider, or a null result, the header is left off.
 */
class AuthSource {
    @JvmField
    var tokenProvider: (() -> String?)? = null
}
