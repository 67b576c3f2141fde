package app.home.viewmodel

import agency.AgreeSpecialAgencyRequestBean
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ReceiveApiHolder
import api.StoreApiHolder
import api2.ServiceHolder
import app.bootstrap.NotificationRouter
import app.errors.InvalidAuthException
import app.errors.KickOutException
import app.prefs.ActionType
import com.obbezo.merchant.home.data.AgreementUpdateBean
import app.errors.PermissionDeniedException
import app.home.notify.CalneFenNotice
import app.home.notify.CurrentStoreRevenueInfoBean
import app.home.notify.HomePageBannerRequestBean
import app.home.notify.HomePageBannerResponseBean
import app.home.notify.RecentOrderBean
import app.home.notify.StoreInfoBean
import app.home.notify.StoreRevenueInfoBean
import app.repository.MessageRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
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

    /** The home tab's banner notices; null when there is none (fragment_home hides the notice). */
    val messageEvent = MutableLiveData<List<HomePageBannerResponseBean>?>()

    /** The current store's latest receive records (the home tab's order list). */
    val listEvent = MutableLiveData<List<RecentOrderBean>>()

    /** False when the session is no longer authorised, true when the store's access is denied. */
    val accessLive = MutableLiveData<Boolean>()

    /** A terms update the user still has to agree to (opens AgreementActivity). */
    val userLive = MutableLiveData<AgreementUpdateBean>()

    /** Asks for the current terms version; posts it to userLive when an action is required. */
    fun checkAgreementStatus() {
        viewModelScope.launch(coroutineHelper) {
            val bean = merchantRepository.api.getAgreementVersion().data
            if (bean != null && bean.actionType != null && bean.actionType != ActionType.NO_ACTION) {
                userLive.value = bean
            }
        }
    }

    /** Whether the last load was authorised; null before the first load. */
    val isLoggedIn = MutableLiveData<Boolean>()

    /** Drops the stored session tokens, then runs [onDone]. */
    fun clearData(onDone: () -> Any) {
        viewModelScope.launch(coroutineHelper) {
            NotificationRouter.session.userDataRepository.saveAccessToken("")
            NotificationRouter.session.userDataRepository.saveRefreshToken("")
            onDone()
        }
    }

    /** The running loadItems job, cancelled by the home tab when it is left. */
    var refreshJob: Job? = null

    /**
     * Reloads the home tab: revenue, latest orders, unread count and banners of the session's
     * current store. [onSuccess] or [onError] runs (a kick-out goes to handleError, as the app's
     * other calls), then [onDone] in every case.
     */
    fun loadItems(onSuccess: () -> Unit, onError: (Exception) -> Unit, onDone: () -> Any?) {
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch {
            try {
                NotificationRouter.session.userDataRepository.setPageTypes(receiveRepository.api.getMenu().data ?: emptyList())
                refreshRevenue()
                val store = NotificationRouter.session.dataSource
                if (store != null) {
                    listEvent.value = receiveRepository.api.getLatestReceiveRecords(store.storeCode).data ?: emptyList()
                    val types = listOf(CalneFenNotice.STORE_LAYOUT_IMAGE_NOTICE.value)
                    messageEvent.value = receiveRepository.api.getBanners(HomePageBannerRequestBean(types, store.storeCode)).data?.takeIf { it.isNotEmpty() }
                }
                countLive.value = receiveRepository.api.getUnread().data?.count ?: 0
                isLoggedIn.value = true
                onSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: InvalidAuthException) {
                isLoggedIn.value = false
                accessLive.value = false
            } catch (e: PermissionDeniedException) {
                accessLive.value = true
            } catch (e: KickOutException) {
                handleError(e)
            } catch (e: Exception) {
                onError(e)
            } finally {
                onDone()
            }
        }
    }

    /** Reloads today's revenue of the session's current store; without a store nothing is asked. */
    suspend fun refreshRevenue() {
        val store = NotificationRouter.session.dataSource ?: loadCurrentStore() ?: return
        statusLive.postValue(store)
        detailLive.postValue(receiveRepository.api.getCurrentStoreRevenue(store.storeCode).data)
    }

    /**
     * Makes the default store of the stored merchant (or of the first one, then stored) the
     * session's current store, as a store switch does; null when there is none.
     */
    private suspend fun loadCurrentStore(): StoreInfoBean? {
        val repository = NotificationRouter.session.userDataRepository
        val merchants = StoreApiHolder.lazyApi.value.getMerchantList().data ?: return null
        val merchant = merchants.firstOrNull { it.merchantCode == repository.getMerchantCode() } ?: merchants.firstOrNull() ?: return null
        repository.setMerchantCode(merchant.merchantCode)
        val stores = receiveRepository.api.getManagedStores(merchant.merchantCode).data ?: return null
        return (stores.firstOrNull { it.isDefaultStore } ?: stores.firstOrNull())?.also { NotificationRouter.session.dataSource = it }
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
