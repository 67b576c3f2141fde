package app.qrpayment.api

import app.bootstrap.AppSession
import app.network2.ApiClientFactory
import app.network2.ResponseUtils
import app.prefs.ApiResponse
import app.qrpayment.model.QrCodeInfo
import app.qrpayment.model.QrCodeRequestBean
import app.ui.spinner.AuthSource
import com.obbezo.merchant.core.api.NativeConstants
import kotlinx.coroutines.runBlocking
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Receive QR code. The tree has no declaration of this service, so the path is chosen here, next
 * to the other receive calls.
 */
interface QrCodeApi {
    @POST("px-merchant-func/app/receive/qrcode")
    suspend fun generateQrCode(@Body request: QrCodeRequestBean): ApiResponse<QrCodeInfo>

    companion object {
        /** The service, built on first use. */
        val value: QrCodeApi by lazy {
            ApiClientFactory.createService(
                QrCodeApi::class.java,
                NativeConstants.getApiKey(),
                ResponseUtils.getClient(),
                AuthSource().apply {
                    tokenProvider = { runBlocking { AppSession.lazyInstance.value.userDataRepository.getAccessToken() } }
                },
                NativeConstants.getCertificateNames()
            )
        }
    }
}
