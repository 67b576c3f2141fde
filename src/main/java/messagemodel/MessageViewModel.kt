package messagemodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.message.MessageListPagingSource
import app.message.MessageTagType
import app.message.TypeInfoBean
import app.network.ServiceHolder
import app.repository.MessageRepository
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import message.ui.MessageAdapter

/**
 * Activity-scoped view model of the message box: the tag tabs and one paged message list per tab.
 * Failures go to errorEvent through coroutineHelper.
 */
class MessageViewModel(application: Application) : BaseViewModel(application) {

    val repository = MessageRepository(ServiceHolder.service.value)

    /** The tag tabs, from the first loadItems. */
    val itemsLiveData = MutableLiveData<List<TypeInfoBean>>()

    /** The tag tabs again, from a later reload by the ALL tab. */
    val updatesLiveData = MutableLiveData<List<TypeInfoBean>>()

    /** True while the first page of a tab's messages is loading. */
    val stateLiveData = MutableLiveData<Boolean>()

    /** The running page collector of each tag; a new one replaces it. */
    private val collectors = HashMap<MessageTagType, Job>()

    fun loadItems(onLoaded: () -> Unit) {
        viewModelScope.launch(coroutineHelper) {
            itemsLiveData.value = repository.api.fetchTagTypes().data?.tagInfoList.orEmpty().filter { it.type != null }
            onLoaded()
        }
    }

    fun loadMessages(onLoaded: () -> Unit) {
        viewModelScope.launch(coroutineHelper) {
            updatesLiveData.value = repository.api.fetchTagTypes().data?.tagInfoList.orEmpty().filter { it.type != null }
            onLoaded()
        }
    }

    /**
     * Pages the messages of one tag into the adapter, 10 per page; onNewData runs before each new
     * PagingData is submitted. A tag's earlier collector (of a view created before) is cancelled.
     */
    fun collectMessages(tagType: MessageTagType, adapter: MessageAdapter, onNewData: () -> Unit) {
        collectors.remove(tagType)?.cancel()
        collectors[tagType] = viewModelScope.launch(coroutineHelper) {
            Pager(PagingConfig(10)) {
                MessageListPagingSource(repository, tagType) { stateLiveData.value = it }
            }.flow.collectLatest {
                onNewData()
                adapter.submitData(it)
            }
        }
    }
}
