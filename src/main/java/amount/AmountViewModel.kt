package amount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obbezo.merchant.core.viewmodels.BaseViewModel

/**
 * Activity-scoped holder of the amount to charge: the amount screen sets it, the scanner reads it.
 */
class AmountViewModel(application: Application) : BaseViewModel(application) {
    val messageLiveData = MutableLiveData<Int>()
}
