/*
 * Maps API error codes to typed exceptions and reads an error envelope from a raw OkHttp response.
 * ReauthAuthenticator uses parseError to check the code on an auth challenge.
 */
package app.network2

import app.apierror.Api4001Exception
import app.apierror.Api4002Exception
import app.apierror.Api4004Exception
import app.apierror.Api4006Exception
import app.apierror.Api4008Exception
import app.apierror.Api8001Exception
import app.prefs.ApiResponse
import app.ui.spinner.AuthSource
import java.io.IOException
import okhttp3.Response
import org.json.JSONObject

object ResponseUtils {
    val lock = AuthSource()

    @JvmStatic
    fun getClient(): ReauthAuthenticator {
        return ReauthAuthenticator.instance
    }

    fun toException(baseBean: ApiResponse<*>, backupMessage: String): IOException {
        when (baseBean.code) {
            "4001" -> return Api4001Exception(baseBean)
            "4002" -> return Api4002Exception(baseBean)
            "4004" -> return Api4004Exception(baseBean)
            "4008" -> return Api4008Exception(baseBean)
            "8001" -> return Api8001Exception(baseBean)
            "4006" -> return Api4006Exception(baseBean)
        }
        // A code without its own exception type falls back to a plain IOException. It carries the
        // server message, or backupMessage when that is null.
        val message: String = baseBean.message ?: backupMessage
        return IOException(message)
    }

    fun Response.parseError(): ApiResponse<String>? {
        return this.body?.source()?.let { source ->
            try {
                source.request(Long.MAX_VALUE) //全部获取
                // Reading from a clone leaves the buffered body intact for whoever reads the
                // response later.
                val json = source.buffer.clone().readString(Charsets.UTF_8)
                JSONObject(json).let {
                    // code, prefix_code and message are required. If any is missing or the body is
                    // not JSON, the exception is caught and null is returned; a null body also
                    // yields null.
                    val code = it.getString("code")
                    val prefixCode = it.getString("prefix_code")
                    val message = it.getString("message")
                    val data = if (it.has("data")) it.getString("data") else ""
                    ApiResponse(code, prefixCode, message, data)
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
