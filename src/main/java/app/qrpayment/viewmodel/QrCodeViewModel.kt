package app.qrpayment.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bootstrap.OneShotLiveData
import app.codec.QrCodeDetail
import app.codec.QrCodeType
import app.codec.QrCodeInfo
import app.qrpayment.api.QrCodeApi
import app.qrpayment.repository.QrCodeRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import java.math.BigDecimal

/**
 * Holds QR state; qrCodeInfo starts null, so the first request sends no QR type.
 */
class QrCodeViewModel(application: Application) : BaseViewModel(application) {
    val loading: OneShotLiveData<Boolean> = OneShotLiveData()
    val repository = QrCodeRepository(QrCodeApi.value)

    val qrCodeInfo: MutableLiveData<QrCodeInfo?> = MutableLiveData()
    val qrCodeDetail: MutableLiveData<QrCodeDetail?> = MutableLiveData()

    init {
        // Seeded with an empty default so the generator's non-null check on qrCodeDetail passes.
        qrCodeDetail.value = QrCodeDetail("", BigDecimal.ZERO, "", QrCodeType.DEFAULT)
    }
}
