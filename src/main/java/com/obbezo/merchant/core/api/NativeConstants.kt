/*
 * Reads a Base64 JSON string from the native library loaded in init, decodes it as UTF-8 and
 * parses it with Gson into NativeEnvResponse, cached by config or rebuilt on each loadConfig call.
 */
package com.obbezo.merchant.core.api

import android.util.Base64
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import app.prefs.NativeEnvResponse

object NativeConstants {

    private external fun stringFromJNI(): String

    val config: Lazy<NativeEnvResponse> = lazy {
        Base64.decode(stringFromJNI(), Base64.DEFAULT).toString(StandardCharsets.UTF_8).let {
            Gson().fromJson(it, NativeEnvResponse::class.java)
        }
    }

    init {
        System.loadLibrary("env-lib")
    }

    fun loadConfig(): NativeEnvResponse {
        return Base64.decode(stringFromJNI(), Base64.DEFAULT).toString(StandardCharsets.UTF_8).let {
            Gson().fromJson(it, NativeEnvResponse::class.java)
        }
    }

    @JvmStatic
    fun getConfigValue(): String {
        return config.value.aesKey
    }

    @JvmStatic
    fun getApiKey(): String {
        // Blocks the calling thread until the key fetch ends, and a failed result becomes an empty
        // string.
        return runBlocking { ApiRepository.instance.getAppKey().getOrNull() ?: "" }
    }

    @JvmStatic
    fun getCertificateNames(): Array<String> {
        return arrayOf("obbezo_com_old.crt", "obbezo_com_new.crt")
    }
}
