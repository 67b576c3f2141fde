/*
 * Holds the token and the service adapter that the password request jobs read.
 * handleCustomerService launches TimestampedRequestJob in viewModelScope with coroutineHelper.
 */
package app.changepassword2

import android.app.Application
import androidx.lifecycle.viewModelScope
import api2.ServiceHolder
import app.analytics.ServiceAdapter
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    application: Application,
) : BaseViewModel(application) {

    val logTag = "ChangePasswordViewModel"

    var token: String? = null

    val repository = ServiceAdapter(ServiceHolder.lazyService.value)

    /** Keeps the current password (TimestampedRequestJob); [onComplete] runs once it is accepted. */
    fun handleCustomerService(onComplete: () -> Any) {
        // onComplete is wrapped in a lambda to fit the job's () -> Unit type. It runs only after
        // updatePassword returns without throwing.
        viewModelScope.launch(coroutineHelper) { TimestampedRequestJob(this@ChangePasswordViewModel) { onComplete() }() }
    }
}
