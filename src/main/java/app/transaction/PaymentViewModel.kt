package app.transaction

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api2.ServiceHolder
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import app.analytics.ServiceAdapter
import kotlinx.coroutines.launch
import login.LoginCallback

class PaymentViewModel(application: Application) : BaseViewModel(application) {
    val repository = ServiceAdapter(ServiceHolder.lazyService.value)
    /**
     * ConfirmPaymentFlow keeps the login account only while this holds true.
     */
    val busy: ObservableField<Any> = ObservableField()

    /** Logs in; on success the tokens are stored and Home opens. Failures go to handleError. */
    fun login(account: String, password: String) {
        viewModelScope.launch(coroutineHelper) {
            PaymentFlow(account, password, this@PaymentViewModel, LoginCallback(appContext)).invoke()
        }
    }

    /** Asks for a password reset of [account] sent to [email]; [onSuccess] runs once it is sent. */
    fun forgetPassword(account: String, email: String, onSuccess: () -> Unit) {
        viewModelScope.launch(coroutineHelper) {
            RequestSubmitter(account, this@PaymentViewModel, email, onSuccess).invoke()
        }
    }

    /** Hands the remembered login account (or "") to the callback. */
    fun loadSavedAccount(callback: (String) -> Unit) {
        viewModelScope.launch { FetchStringTask(callback, this@PaymentViewModel).invoke() }
    }

}
