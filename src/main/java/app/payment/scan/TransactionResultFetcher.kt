/*
 * Charges a scanned payment code: a signed request built from the stored trade number, merchant
 * code and store is sent, and the response or an ApiException goes to resultLiveState as a Result.
 * The trade number is blanked before the call, so a second charge needs a fresh fetchSession. The
 * request stays in currentRequest until a response arrives, and runLatestSubmit can resend it from
 * there. The poll job is cancelled on every exit.
 */
package app.payment.scan

import app.bootstrap.NotificationRouter
import app.home.notify.StoreInfoBean
import com.bumptech.glide.buildSignedPayload
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean
import app.exception.ApiException
import payment.MelneLiaTransactionRequestBean
import java.util.UUID

internal class TransactionResultFetcher(
    private val viewModel: ScanViewModel,
    private val repository: StoreInfoBean,
    private val paymentType: Int,
    private val reference: String
) {
    suspend fun fetch() {
        try {
            fetchResult()
        } catch (exception: ApiException) {
            viewModel.resultLiveState.value = Result.failure(exception)
        } finally {
            viewModel.pollJob?.cancel()
        }
    }

    private suspend fun fetchResult() {
        val tradeNumber = viewModel.statusLiveData.value
        val merchantCode = NotificationRouter.session.userDataRepository.getMerchantCode()

        // A null or empty trade number, from no fetchSession load or a previous charge, stops here
        // before any request is built.
        if (tradeNumber.isNullOrEmpty()) {
            viewModel.noCodeEvent.value = true
            return
        }

        if (merchantCode.isNotEmpty()) {
            // paymentType holds the amount and reference holds the scanned code, as
            // fetchTransactionResult passes them.
            val requestBean = MelneLiaTransactionRequestBean(
                merchantCode = merchantCode,
                storeCode = repository.storeCode,
                storeName = repository.storeName,
                tradeNumber = tradeNumber,
                amount = paymentType,
                qrcode = reference
            )

            val timestamp = System.currentTimeMillis() / 1000
            val nonce = UUID.randomUUID().toString()
            val sign = buildSignedPayload(timestamp, nonce, requestBean)

            viewModel.currentRequest = requestBean
            viewModel.statusLiveData.value = ""

            val response = viewModel.repository.api.scanTransaction(
                timestamp = timestamp,
                nonce = nonce,
                sign = sign,
                requestBean = requestBean
            )
            viewModel.resultLiveState.value =
                Result.success(response.data as MelneLiaTransactionResponseBean)
            viewModel.currentRequest = null
        } else {
            viewModel.emptyResultEvent.value = true
        }
    }
}
