/*
 * Stamps every outgoing request with identifying headers. Request id, timestamp and auth token
 * keep any non-empty value the caller set and are generated otherwise. The device, platform and
 * version headers are always overwritten from DeviceInfoHolder.
 */
package app.network2

import app.bootstrap.DeviceInfoHolder
import app.ui.spinner.AuthSource
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val authSources: AuthSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        var newRequestId = originalRequest.header("x-request-id")
        if (newRequestId == null || newRequestId.isEmpty()) {
            newRequestId = UUID.randomUUID().toString()
        }

        var newAuthentication = originalRequest.header("authentication")
        if (newAuthentication == null || newAuthentication.isEmpty()) {
            // If tokenProvider is null or returns null, the authentication header is left out
            // entirely.
            newAuthentication = authSources.tokenProvider?.invoke()
        }

        var newTimestamp = originalRequest.header("timestamp")
        if (newTimestamp == null || newTimestamp.isEmpty()) {
            // The timestamp is in epoch seconds; for example, 12,345,678 ms becomes "12345".
            newTimestamp = ((System.currentTimeMillis() / 1000).toString())
        }

        val requestBuilder = originalRequest.newBuilder()
        if (newTimestamp != null) {
            requestBuilder.header("timestamp", newTimestamp)
        }

        // header() replaces any existing value, so values the caller set for these three headers
        // are discarded.
        requestBuilder.header(
            "device_id",
            (DeviceInfoHolder.deviceId)
        )
        requestBuilder.header(
            "platform_id",
            DeviceInfoHolder.apiKey
        )
        requestBuilder.header(
            "app_version",
            DeviceInfoHolder.userAgent
        )
        requestBuilder.header("x-request-id", newRequestId)
        // Keeps the original method and body unchanged.
        requestBuilder.method(originalRequest.method, originalRequest.body)

        if (newAuthentication != null) {
            requestBuilder.header("authentication", newAuthentication)
        }

        return chain.proceed(requestBuilder.build())
    }
}
