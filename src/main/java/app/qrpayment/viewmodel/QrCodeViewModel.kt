/*
 * Holds the QR payment screen state: the loading flag, the latest QrCodeInfo and a QrCodeDetail,
 * which are filled by a GenerateQrCodeCoroutine launched in viewModelScope.
 */
package app.qrpayment.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.OneShotLiveData
import app.qrpayment.model.QrCodeDetail
import app.qrpayment.model.QrCodeType
import app.qrpayment.model.QrCodeInfo
import app.qrpayment.api.QrCodeApi
import app.qrpayment.repository.QrCodeRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch

class QrCodeViewModel(application: Application) : BaseViewModel(application) {
    val loading: OneShotLiveData<Boolean> = OneShotLiveData()
    val repository = QrCodeRepository(QrCodeApi.value)

    val qrCodeInfo: MutableLiveData<QrCodeInfo?> = MutableLiveData()
    val qrCodeDetail: MutableLiveData<QrCodeDetail?> = MutableLiveData()

    init {
        // Starts with an empty detail so that the coroutine's non-null check lets the first result
        // update it.
        qrCodeDetail.value = QrCodeDetail("", BigDecimal.ZERO, "", QrCodeType.DEFAULT)
    }

    /** A zero amount asks for a code without amount; isToTwqr drops the current type. */
    fun generateQrCode(amount: BigDecimal, isToTwqr: Boolean) {
        // isToTwqr is passed as refresh, which sends no QR type to the repository.
        viewModelScope.launch(coroutineHelper) { GenerateQrCodeCoroutine(this@QrCodeViewModel, amount, isToTwqr)() }
    }
}
