package editemail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.capture.CaptureAppropriationCycleInfo
import app.capture.CaptureReportSetting
import app.businesshours.TypedWrapper
import app.merchant.api.MerchantReportApi
import kotlinx.coroutines.launch

/**
 * The merchant's capture / appropriation cycle and the e-mail list its capture reports go to.
 */
class CaptureAppropriationCycleViewModel(application: Application) : EditEmailViewModel(application) {

    val repository = TypedWrapper(MerchantReportApi.Companion)

    /** The cycle shown by the layout. */
    val cycleInfo = ObservableField<CaptureAppropriationCycleInfo>()

    /** True while a request runs. */
    val requestResult = MutableLiveData<Boolean>()

    /** The cycle, once loaded. */
    val successResult = MutableLiveData<CaptureAppropriationCycleInfo>()

    /** A failed request. */
    val failureResult get() = errorEvent

    /** Loads the cycle of the merchant (the report e-mail list is not shown with it). */
    fun queryCaptureAppropriationCycle(merchantCode: String, onDone: () -> Unit) {
        viewModelScope.launch(coroutineHelper) {
            requestResult.value = true
            try {
                val info = (repository.target as MerchantReportApi).getCaptureAppropriationCycle(merchantCode).data
                cycleInfo.set(info)
                successResult.value = info
                onDone()
            } finally {
                requestResult.value = false
            }
        }
    }

    /** Saves the typed e-mail list as the merchant's report recipients. */
    fun updateCaptureAppropriationCycle(merchantCode: String, onDone: () -> Unit) {
        viewModelScope.launch(coroutineHelper) {
            requestResult.value = true
            try {
                (repository.target as MerchantReportApi).updateReportSetting(merchantCode, CaptureReportSetting(ArrayList(mailList)))
                mailLiveData.value = mailList
                onDone()
            } finally {
                requestResult.value = false
            }
        }
    }

    fun isChanged(): Boolean = hasChanged()
}
