package app.home.viewmodel

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AdvertisementApi
import api2.ServiceHolder
import app.bootstrap.NotificationRouter
import app.businesshours.TypedWrapper
import app.home.notify.FloatingAdsInfoBean
import app.repository.MessageRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import com.obbezo.merchant.login.LoginActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The settings tab's view model (fragment_setting): floating ad, header switch and title, the
 * member-upgrade row, and logging out.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    private val adsRepository = TypedWrapper(AdvertisementApi.INSTANCE)
    private val merchantRepository = MessageRepository(ServiceHolder.lazyService.value)

    /** The floating ad; null when there is none. */
    val floatingAds = MutableLiveData<FloatingAdsInfoBean?>()

    /** The header switch: whether the app may post notifications. */
    val switchState = MutableLiveData<Boolean>()

    /** The header title: the selected merchant's brand name. */
    val title = MutableLiveData<String>()

    /** True once the member-upgrade service is open (shows its row). */
    val listEvent = MutableLiveData<Boolean>()

    fun loadCount(context: Context) {
        switchState.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** The current terms and privacy page (the terms version's URL). */
    var termUrl: String? = null

    /** Loads the floating ad into floatingAds and the terms URL, each on its own; failures go to handleError. */
    fun load() {
        viewModelScope.launch(coroutineHelper) {
            floatingAds.value = (adsRepository.target as AdvertisementApi).getFloatBlock().data
        }
        viewModelScope.launch(coroutineHelper) {
            termUrl = merchantRepository.api.getAgreementVersion().data?.termUrl
        }
    }

    /** Called only when the store may apply for the member upgrade service. */
    fun loadMemberUpgrade() {
        listEvent.value = true
    }

    /** Logs out on the server, drops the stored tokens and restarts at login. */
    fun logout() {
        viewModelScope.launch(coroutineHelper) {
            setLoading(true)
            try {
                merchantRepository.api.logout()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            } finally {
                setLoading(false)
            }
            val repository = NotificationRouter.session.userDataRepository
            repository.saveAccessToken("")
            repository.saveRefreshToken("")
            repository.setMerchantCode("")
            NotificationRouter.session.dataSource = null
            LoginActivity.restartApp(appContext)
        }
    }
}
