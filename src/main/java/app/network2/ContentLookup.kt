package app.network2

import app.bootstrap.AppSession
import app.prefs.Environment
import com.obbezo.merchant.core.api.NativeConstants

suspend fun resolveBaseUrl(): String {
    return AppSession.getInstance().preferenceRepository.readCachedAccessToken()
        ?.takeIf { it.isNotEmpty() }
        ?: run {
            val serverEnvType = AppSession.getInstance().preferenceRepository.getServerEnvType()
            // Always takes the PROD entry's baseUrl; an empty string results when no PROD entry
            // exists.
            NativeConstants.getConfig().serverEnv
                .find { it.envType == Environment.PROD }
                ?.baseUrl
                ?: ""
        }
}
