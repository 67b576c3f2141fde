/*
 * Backs a store-information edit screen. Observable fields hold the edited merchant, phone, logo
 * and image list, and buildState turns them into a StoreInfoResponseBean. isQueryUnchanged
 * compares that bean against the currentQuery baseline, and resetState empties the fields and the
 * baseline together. loadPageEntry fetches one merchant's managed stores and sets their default
 * flags. SelectPageJob reads pageGroups, primaryRepo, pageState and inputText from here.
 */
package app.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import api.ReceiveApiHolder
import api.StoreApiHolder
import app.bootstrap.NotificationRouter
import app.bootstrap.OneShotLiveData
import app.businesshours.MerchantStoreInfo
import app.businesshours.StoreBusinessInfoBean
import app.businesshours.StoreImageBean
import app.businesshours.StoreInfoResponseBean
import app.home.notify.MerchantBean
import app.home.notify.StoreInfoBean
import app.prefs.PreferenceRepository
import app.repository.MessageRepository
import com.bumptech.glide.toJpegDataUri
import com.obbezo.merchant.core.viewmodels.BaseViewModel

class ReportViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Both repositories read their API holder's lazy value when the view model is built.
     * SelectPageJob sends updateManageStore through primaryRepo, and cachedRepo serves
     * getManagedStores.
     */
    val primaryRepo = MessageRepository(StoreApiHolder.lazyApi.value)
    val cachedRepo = MessageRepository(ReceiveApiHolder.lazyApi.value)

    val pendingResult = MutableLiveData<Any>()
    /**
     * Baseline for isQueryUnchanged, and the value buildState checks to decide whether the logo
     * needs a new bean.
     */
    val currentQuery = MutableLiveData<StoreBusinessInfoBean>()

    val statusMessage = MutableLiveData<Any>()
    val pageGroups = MutableLiveData<List<MerchantStoreInfo>>()
    val selectionState = MutableLiveData<Any>()
    private val unusedState = MutableLiveData<Any>()

    val errorState = MutableLiveData<Any>()
    val debouncer = OneShotLiveData<Any>()

    val inputText = ObservableField<MerchantBean>()

    /** The selected merchant (inputText), as the settings tab reads it. */
    val manageStore get() = inputText

    /**
     * Selects the stored merchant, or the first one; [onChanged] gets a newly stored code and
     * [onFolded] runs after it.
     */
    fun load(onChanged: (String) -> Any?, onFolded: () -> Unit) {
        viewModelScope.launch(coroutineHelper) { selectItemCoroutine({ onChanged(it) }, onFolded) }
    }
    val filterState = ObservableField<StoreBusinessInfoBean>()
    val pageFilter = ObservableField<String>()
    val fallbackText = ObservableField<String>()
    val logo = ObservableField<StoreImageBean>()

    val items = MutableLiveData<MutableList<StoreImageBean>>()

    /**
     * The session's PreferenceRepository, read on the first pageState.value access.
     */
    val pageState: Lazy<PreferenceRepository> = lazy { NotificationRouter.session.userDataRepository }

    val pageLimit = 6

    suspend fun loadPageEntry(
        merchant: MerchantBean,
        primaryMerchantCode: String
    ): MerchantStoreInfo {
        val isPrimary = merchant.merchantCode == primaryMerchantCode
        val response = cachedRepo.api.getManagedStores(merchant.merchantCode)
        val rawStores = response.data.toMutableList()

        // Only the primary merchant's group keeps a default store. If that group has none, its
        // first store becomes default, and every other group loses all its default flags. For
        // primary stores [A, B] with no default, A is marked; for another merchant whose store B
        // is default, B is cleared.
        val stores = if (isPrimary) {
            val hasDefault = rawStores.any { it.isDefaultStore }
            if (!hasDefault && rawStores.isNotEmpty()) {
                // Replaces the first element in place, in a mutable copy of response.data.
                rawStores[0] = rawStores[0].copy(isDefaultStore = true)
            }
            rawStores
        } else {
            rawStores.map { store ->
                if (store.isDefaultStore) {
                    store.copy(isDefaultStore = false)
                } else {
                    store
                }
            }
        }

        return MerchantStoreInfo(
            brandName = merchant.brandName,
            merchantCode = merchant.merchantCode,
            selected = isPrimary,
            storeList = stores as MutableList<StoreInfoBean>
        )
    }

    fun isQueryUnchanged(): Boolean {
        val state = buildState()
        // With no baseline the form counts as changed. Otherwise the merchant code, phone type and
        // phone must match, then the logo content (null is read as empty) and the main image list
        // by equality.
        val query = currentQuery.value ?: return false
        return if (query.merchantCode == state.merchantCode &&
            query.contactPhoneType == state.contactPhoneType &&
            query.contactPhone == state.contactPhone
        ) {
            val currentImage = query.listImg?.imgContent ?: ""
            val newImage = state.listImg?.imgContent
                ?: ("")
            if (currentImage == newImage &&
                query.mainImg == state.mainImg
            ) {
                true
            } else false
        } else false
    }

    fun resetState() {
        currentQuery.value = StoreBusinessInfoBean()
        filterState.set(StoreBusinessInfoBean())
        logo.set(StoreImageBean())
        items.value = mutableListOf()
        pageFilter.set("")
        fallbackText.set("")
    }

    fun buildState(): StoreInfoResponseBean {
        val query = filterState.get()
        // Telephone types read pageFilter, where a lone "-" stands for no number; other types read
        // fallbackText. A null result becomes "" below.
        val rawPhone = if (query != null && query.isTelephone()) {
            val phoneValue = pageFilter.get()
            if (phoneValue == "-") {
                ""
            } else {
                phoneValue
            }
        } else {
            fallbackText.get()
        }

        // If the logo's stored content or its freshly JPEG-encoded bitmap equals the baseline, the
        // logo is kept as is, so isQueryUnchanged can match it. Otherwise it becomes a new bean
        // holding only the encoded data URI, which is "" when there is no bitmap.
        val vendorImage = logo.get()?.let { image ->
            val encoded = image.getBitmap()?.let { toJpegDataUri(it) }
                ?: ""
            val currentImage = currentQuery.value?.listImg?.imgContent
            if (image.imgContent != currentImage && encoded != currentImage) {
                StoreImageBean(imgContent = encoded, bitmap = null)
            } else {
                image
            }
        }

        return StoreInfoResponseBean(
            merchantCode = query?.merchantCode ?: "",
            contactPhoneType = query?.contactPhoneType ?: 0,
            contactPhone = rawPhone ?: "",
            listImg = vendorImage,
            mainImg = items.value?.filter { it.imgContent.isNotEmpty() }?.toMutableList() ?: ArrayList()
        )
    }
}
