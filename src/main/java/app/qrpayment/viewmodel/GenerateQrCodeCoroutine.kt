/*
 * Runs one QR code generation for QrCodeViewModel. It reads the current merchant from the session,
 * asks the repository for a code, and writes the result into the view model's LiveData, setting
 * loading to true before the call and back to false afterwards.
 */
package app.qrpayment.viewmodel

import com.obbezo.merchant.R
import app.bootstrap.AppSession
import app.qrpayment.model.QrCodeDetail
import java.math.BigDecimal

class GenerateQrCodeCoroutine(
    private val viewModel: QrCodeViewModel,
    private val amount: BigDecimal,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val merchant = AppSession.lazyInstance.value.dataSource
        // Without a current store there is nothing to receive for: the screen says so.
        if (merchant == null) {
            throw IllegalStateException(viewModel.appContext.getString(R.string.qr_no_current_store))
        } else {
            try {
                viewModel.loading.setValue(true)

                // A zero or negative amount is sent as null, so a code without an amount is
                // requested.
                val response = viewModel.repository.generateQrCode(
                    storeName = merchant.storeName,
                    amount = if (amount > BigDecimal.ZERO) amount else null,
                    // Keeps the current QR code type unless a refresh was requested
                    qrType = if (refresh) {
                        null
                    } else {
                        viewModel.qrCodeInfo.value?.let {
                            it.qrcodeType
                        }
                    }?.value
                )

                // A failed result throws here. The finally block still clears loading, and the
                // exception reaches the caller.
                val qrCodeInfo = response.getOrThrow()
                viewModel.qrCodeInfo.value = qrCodeInfo
                // The detail is only replaced when one already exists; the view model's init sets
                // one, so normally it is.
                viewModel.qrCodeDetail.value?.let {
                    viewModel.qrCodeDetail.value = QrCodeDetail(
                        storeName = merchant.brandName,
                        userInputAmount = amount,
                        qrContent = qrCodeInfo.qrContent,
                        qrcodeType = qrCodeInfo.qrcodeType
                    )
                }
            } finally {
                viewModel.loading.value = false
            }
        }
    }
}
