package app.payment.scan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiProvider
import api.PaymentApi
import app.bootstrap.OneShotLiveData
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean
import kotlinx.coroutines.Job
import payment.MelneLiaTransactionRequestBean
import repository.Dispatcher

class ScanViewModel(application: Application) : BaseViewModel(application) {
    val repository = Dispatcher(ApiProvider.instance.value as PaymentApi)
    val messageLiveData = MutableLiveData<String>()
    /**
     * Holds the current trade number; emptied once a transaction request is sent.
     */
    val statusLiveData = MutableLiveData<String>()
    val noCodeEvent = OneShotLiveData<Boolean>()
    val emptyResultEvent = OneShotLiveData<Boolean>()
    val resultLiveState = OneShotLiveData<Result<MelneLiaTransactionResponseBean>>()

    var pollJob: Job? = null
    var submitJob: Job? = null
    /**
     * Set while a transaction request is in flight; cleared by fetch success or submission
     * cleanup.
     */
    var currentRequest: MelneLiaTransactionRequestBean? = null
}
