package app.network2

import app.bootstrap.AppSession
import app.prefs.Environment
import com.obbezo.merchant.core.api.NativeConstants

suspend fun resolveBaseUrl(): String {
    // The server domain from the launch config (FetchConfigJob) wins once it is known.
    return AppSession.lazyInstance.value.configInfo?.domain
        ?.takeIf { it.isNotEmpty() }
        ?: run {
            val serverEnvType = AppSession.lazyInstance.value.userDataRepository.getServerEnvType()
            // Takes the selected environment's baseUrl; an empty string results when no matching
            // entry exists.
            NativeConstants.config.value.serverEnv
                .find { it.envType.value == serverEnvType }
                ?.baseUrl
                ?: ""
        }
}
