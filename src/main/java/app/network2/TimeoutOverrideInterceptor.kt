/*
 * OkHttp interceptor that lets a single request set its own connect, read and write timeouts
 * through an overwrite_timeout header, logs each response, and turns failures into ApiException
 * subtypes that carry an ApiResponse with a localized message. The header is removed before the
 * request goes on. Every failure inside the try block, including a bad header value or an error
 * while logging, ends up as one of these exceptions.
 */
package app.network2

import okhttp3.Interceptor
import okhttp3.Response
import app.ui.spinner.ResponseLogger
import app.bootstrap.DeviceInfoHolder
import app.prefs.ApiResponse
import app.prefs.ForceUpgradeResponse
import app.exception.ApiException
import app.exception.ConnectApiException
import app.exception.SslApiException
import app.exception.TimeoutApiException
import com.google.gson.Gson
import com.obbezo.merchant.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

class TimeoutOverrideInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // overwrite_timeout可为Null

        return try {
            var request = chain.request()
            var newChain = chain
            // The header value is in milliseconds. An absent, zero or negative value keeps the
            // chain's own timeouts, and a non-numeric value throws here and is mapped to the
            // internal-error ApiException below.
            val overrideTimeout = chain.request().header("overwrite_timeout")?.toInt() ?: 0

            //需要timeout overwrite
            if (overrideTimeout > 0) {
                //移除 header
                request = chain.request().newBuilder().removeHeader("overwrite_timeout").build()

                //修改 timeout
                val time = overrideTimeout //value
                val unit = TimeUnit.MILLISECONDS //unit
                // For example, a header of 5000 gives a 5 second limit on connecting, reading and
                // writing for this call only.
                newChain = chain.withConnectTimeout(time, unit)
                    .withReadTimeout(time, unit)
                    .withWriteTimeout(time, unit)
            }

            val response = newChain.proceed(request)
            ResponseLogger.log(response, newChain)

            response
        } catch (ex: Exception) {
            // The application can be null here, so each message may be null.
            val application = DeviceInfoHolder.application
            // An SSL handshake failure also carries force-upgrade content as JSON in the response.
            // An ApiException that is already thrown passes through unchanged so it is not wrapped
            // twice.
            when (ex) {
                is SSLHandshakeException -> throw SslApiException(
                    ApiResponse(
                        "8001",
                        "",
                        application?.getString(R.string.network_error_ssl_handshake),
                        Gson().toJson(
                            ForceUpgradeResponse(
                                "${application?.getString(R.string.force_upgrade_content)}"
                            )
                        )
                    )
                )
                is SocketTimeoutException -> throw TimeoutApiException(
                    ApiResponse(
                        "99999",
                        "",
                        application?.getString(R.string.connection_error_connection_failed),
                        ""
                    )
                )
                is ConnectException, is UnknownHostException -> throw ConnectApiException(
                    ApiResponse(
                        "99999",
                        "",
                        application?.getString(R.string.connection_error_connection_failed),
                        ""
                    )
                )
                is ApiException -> throw ex
                else -> throw ApiException(
                    ApiResponse(
                        "99999",
                        "",
                        application?.getString(R.string.connection_error_internal),
                        ""
                    )
                )
            }
        }
    }
}
