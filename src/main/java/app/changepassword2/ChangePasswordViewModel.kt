package app.changepassword2

import android.app.Application
import api2.ServiceHolder
import app.repository.MessageRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel

class ChangePasswordViewModel(
    application: Application,
) : BaseViewModel(application) {

    val logTag = "ChangePasswordViewModel"

    /**
     * Stays null until assigned; SubmitRequestJob throws instead of sending while it is null.
     */
    var token: String? = null

    val repository = MessageRepository(ServiceHolder.lazyService.value)
}
