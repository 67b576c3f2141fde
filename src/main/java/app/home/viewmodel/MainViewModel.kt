package app.home.viewmodel

import agency.AgreeSpecialAgencyRequestBean
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ReceiveApiHolder
import api2.ServiceHolder
import app.bootstrap.NotificationRouter
import app.home.notify.CurrentStoreRevenueInfoBean
import app.home.notify.StoreInfoBean
import app.home.notify.StoreRevenueInfoBean
import app.repository.MessageRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The home screens' view model (home header, store revenue, terms update). The data-binding
 * layouts read the LiveData fields directly.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    private val receiveRepository = MessageRepository(ReceiveApiHolder.lazyApi.value)
    private val merchantRepository = MessageRepository(ServiceHolder.lazyService.value)

    /** Revenue figures of one store (fragment_store_revenue). */
    @JvmField
    val profileLive = MutableLiveData<StoreRevenueInfoBean>()

    /** Today's revenue of the current store (fragment_home). */
    @JvmField
    val detailLive = MutableLiveData<CurrentStoreRevenueInfoBean>()

    /** The current store (fragment_home). */
    @JvmField
    val statusLive = MutableLiveData<StoreInfoBean>()

    /** Unread message count (fragment_home). */
    @JvmField
    val countLive = MutableLiveData<Int>()

    @JvmField
    val flagLive = MutableLiveData<Boolean>()

    /** Set to true by HomeActivity when a payment notification arrives. */
    val navigationEvent = MutableLiveData<Boolean>()

    /** Reloads today's revenue of the session's current store; without a store nothing is asked. */
    suspend fun refreshRevenue() {
        val store = NotificationRouter.session.dataSource ?: return
        statusLive.postValue(store)
        detailLive.postValue(receiveRepository.api.getCurrentStoreRevenue(store.storeCode).data)
    }

    /** Loads the revenue figures of [storeCode] into profileLive; failures go to handleError. */
    fun load(storeCode: String) {
        viewModelScope.launch(coroutineHelper) {
            profileLive.value = receiveRepository.api.getStoreRevenue(storeCode).data
        }
    }

    /** Agrees to the terms of [version], showing loading meanwhile; [onDone] runs on success. */
    fun postTerm(version: Int, onDone: () -> Unit) {
        viewModelScope.launch(coroutineHelper) {
            setLoading(true)
            try {
                merchantRepository.api.agreeTerms(AgreeSpecialAgencyRequestBean(version))
                onDone()
            } finally {
                setLoading(false)
            }
        }
    }
}
