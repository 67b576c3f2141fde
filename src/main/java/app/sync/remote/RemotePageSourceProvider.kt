/*
 * Builds the layout image service once, on first access, and shares it among all callers.
 */
package app.sync.remote

import app.home.viewmodel.InitializerLambda
import app.network2.ApiClientFactory
import app.network2.ResponseUtils
import app.ui.spinner.AuthSource
import com.obbezo.merchant.core.api.NativeConstants

object RemotePageSourceProvider {
    /**
     * Built on first use, with the stored access token as the authentication header.
     */
    val instance: Lazy<LayoutImageApi> = lazy {
        val authSource = AuthSource()
        // Kind 19 reads the access token inside runBlocking, so each request waits on its OkHttp
        // thread until the token is read.
        authSource.tokenProvider = InitializerLambda<String?>(19)
        ApiClientFactory.createService(
            LayoutImageApi::class.java, NativeConstants.getApiKey(), ResponseUtils.getClient(),
            authSource, NativeConstants.getCertificateNames()
        )
    }
}
