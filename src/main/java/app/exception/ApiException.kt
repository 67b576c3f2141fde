package app.exception

import app.errors.ErrorCode
import app.errors.NetworkUnavailableException
import app.errors.SocketTimeoutError
import app.prefs.ApiResponse
import java.io.IOException

/**
 * A failed call carrying the server envelope (or one built locally for a network failure). It is
 * an IOException, so OkHttp lets it pass out of an interceptor and Retrofit hands it to the caller.
 */
open class ApiException(val response: ApiResponse<*>) : IOException(response.message) {
    val code: String get() = response.code
}

/** Connection refused or unknown host (code 99999). */
class ConnectApiException(response: ApiResponse<*>) : NetworkUnavailableException(response)

/** TLS handshake failure (code 8001, data = ForceUpgradeResponse JSON): handled as a forced upgrade. */
class SslApiException(response: ApiResponse<*>) : ErrorCode(response)

/** Socket timeout (code 99999). */
class TimeoutApiException(response: ApiResponse<*>) : SocketTimeoutError(response)
