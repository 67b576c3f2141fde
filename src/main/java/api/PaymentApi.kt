/*
 * Declares the Retrofit service for the payment calls and a lazily built instance of it. Each call
 * is a suspend function that returns the server's ApiResponse envelope. ApiProvider builds the
 * service on the first read of instance.value. It passes ApiClientFactory the key and certificate
 * names from NativeConstants, the client from ResponseUtils, and an AuthSource whose token
 * provider reads the stored access token.
 */
package api

import app.bootstrap.AppSession
import app.network2.ApiClientFactory
import app.network2.ResponseUtils
import app.prefs.ApiResponse
import app.ui.spinner.AuthSource
import com.obbezo.merchant.core.api.NativeConstants
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean
import kotlinx.coroutines.runBlocking
import payment.MelneLiaTransactionRequestBean
import payment.QRCodeRetrieveRequestBean
import payment.TradeNumberResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Scan-to-receive payment calls. The tree has no declaration of this service, so the paths are
 * chosen here; the signed calls send timestamp, x-request-id (nonce) and checksum (HMAC) headers
 * like the refund call.
 */
interface PaymentApi {
    /**
     * A GET with no parameters, whose envelope carries the trade number.
     */
    @GET("px-merchant-func/app/payment/trade_no")
    suspend fun fetchTradeNumber(): ApiResponse<TradeNumberResponseBean>

    @POST("px-merchant-func/app/payment/qrcode")
    suspend fun retrieveQrCode(@Body request: QRCodeRetrieveRequestBean): ApiResponse<Any?>

    /**
     * The caller supplies all three header values, since nothing here computes them.
     */
    @POST("px-merchant-func/app/payment/scan")
    suspend fun scanTransaction(
        @Header("timestamp") timestamp: Long,
        @Header("x-request-id") nonce: String,
        @Header("checksum") sign: String,
        @Body requestBean: MelneLiaTransactionRequestBean
    ): ApiResponse<MelneLiaTransactionResponseBean>

    @POST("px-merchant-func/app/payment/submit")
    suspend fun submitTransaction(
        @Header("timestamp") timestamp: Long,
        @Header("x-request-id") nonce: String,
        @Header("checksum") sign: String,
        @Body requestBean: MelneLiaTransactionRequestBean
    ): ApiResponse<Any?>
}

object ApiProvider {
    /**
     * lazy is synchronized by default, so concurrent first reads build only one service.
     */
    val instance: Lazy<PaymentApi> = lazy {
        ApiClientFactory.createService(
            PaymentApi::class.java,
            NativeConstants.getApiKey(),
            ResponseUtils.getClient(),
            AuthSource().apply {
                // runBlocking blocks the calling thread until the repository returns the access
                // token.
                tokenProvider = { runBlocking { AppSession.lazyInstance.value.userDataRepository.getAccessToken() } }
            },
            NativeConstants.getCertificateNames()
        )
    }
}
