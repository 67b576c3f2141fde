package app.changepassword2

import android.app.Application
import api2.ServiceHolder
import app.analytics.ServiceAdapter
import com.obbezo.merchant.core.viewmodels.BaseViewModel

class ChangePasswordViewModel(
    application: Application,
) : BaseViewModel(application) {

    val logTag = "ChangePasswordViewModel"

    /**
     * Stays null until assigned; SubmitRequestJob throws instead of sending while it is null.
     */
    var token: String? = null

    val repository = ServiceAdapter(ServiceHolder.lazyService.value)
}
