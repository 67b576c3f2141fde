package app.home

import app.bootstrap.WebBridgeCallback
import app.network2.TokenFetcher

class DeliverResultJob(
    private val callback: WebBridgeCallback
) {
    suspend fun deliver() {
        val result = TokenFetcher.instance.fetchToken()
        // If fetchToken throws, the callback is never called.
        // The web page gets the access token (first of the pair).
        callback(result.first.orEmpty())
    }
}
