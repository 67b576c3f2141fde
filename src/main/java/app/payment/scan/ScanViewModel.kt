package app.payment.scan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiProvider
import app.bootstrap.AppSession
import app.bootstrap.OneShotLiveData
import app.repository.MessageRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import melnelia.lifecycle.Callback
import melnelia.lifecycle.FinishCallback
import payment.MelneLiaTransactionRequestBean

class ScanViewModel(application: Application) : BaseViewModel(application) {
    val repository = MessageRepository(ApiProvider.instance.value)

    /** The context the scan calls run in; failures go to errorEvent. */
    val dispatcher get() = coroutineHelper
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

    /** Loads a new trade number for the next transaction. */
    fun fetchSession(onLoaded: Callback) {
        viewModelScope.launch(dispatcher) { ScanStatusLoader(this@ScanViewModel, onLoaded)() }
    }

    /** Charges [amount] to the customer's payment code [qrCode] for the current store. */
    fun fetchTransactionResult(amount: Int, qrCode: String) {
        // Scanning has stopped by now: without a current store the user is told so.
        val store = AppSession.lazyInstance.value.dataSource
            ?: return handleError(IllegalStateException(appContext.getString(com.obbezo.merchant.R.string.qr_no_current_store)))
        pollJob = viewModelScope.launch(dispatcher) { TransactionResultFetcher(this@ScanViewModel, store, amount, qrCode).fetch() }
    }

    /** Sends the last unanswered transaction again; with none, only onFinished runs. */
    fun runLatestSubmit(onFinished: FinishCallback) {
        val request = currentRequest
        if (request == null) {
            onFinished()
            return
        }
        submitJob = viewModelScope.launch(dispatcher) { PaymentRequestSubmitter(request, this@ScanViewModel, onFinished).submit() }
    }
}
