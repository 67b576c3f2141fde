package app.transaction

import android.app.Application
import androidx.databinding.ObservableField
import api2.ServiceHolder
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import app.analytics.ServiceAdapter

class PaymentViewModel(application: Application) : BaseViewModel(application) {
    val repository = ServiceAdapter(ServiceHolder.lazyService.value)
    /**
     * ConfirmPaymentFlow keeps the login account only while this holds true.
     */
    val busy: ObservableField<Any> = ObservableField()

}
