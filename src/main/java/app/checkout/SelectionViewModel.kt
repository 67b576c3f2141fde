package app.checkout

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api2.ApiHolder
import app.bootstrap.OneShotLiveData
import app.data.MessageRepository
import app.model.AccountItem
import app.model.AccountListItem
import app.model.AccountState
import com.obbezo.merchant.core.viewmodels.BaseViewModel

/**
 * Shared state for the checkout jobs; each job sets loading to true and clears it in finally.
 */
class SelectionViewModel(application: Application) : BaseViewModel(application) {
    val repository = MessageRepository(ApiHolder.lazyApi.value)
    val pageContent: MutableLiveData<List<AccountListItem>> = MutableLiveData()
    /**
     * Typed as ArrayList because filterSelected returns one.
     */
    val itemsLive: MutableLiveData<ArrayList<AccountItem>> = MutableLiveData()
    val selectedItem: MutableLiveData<ArrayList<AccountItem>> = MutableLiveData()
    val items: MutableLiveData<List<AccountItem>> = MutableLiveData()
    val filteredItems: MutableLiveData<List<AccountListItem>> = MutableLiveData()
    val visibleList: MutableLiveData<List<AccountListItem>> = MutableLiveData()
    val loading: OneShotLiveData<Boolean> = OneShotLiveData()
    val count: MutableLiveData<Int> = MutableLiveData()
    val selectedFilter: MutableLiveData<AccountState> = MutableLiveData()
    val searchField = ObservableField<String>()
    val amountField = ObservableField<String>()

    companion object {
        // Keeps the enabled items and marks the one whose id equals the given value as selected
        @JvmStatic
        fun filterSelected(list: List<AccountItem>, value: Int?): ArrayList<AccountItem> {
            // Example: with ids 1, 2 and 3, where 2 is disabled, and value 3, the result is 1
            // unselected and 3 selected. A null value selects none. Every enabled item with a
            // matching id is marked.
            return list.filter { it.enabled }
                .map { item ->
                    item.copy(selected = value?.let { item.id == it } ?: false)
                }.toCollection(ArrayList())
        }
    }
}
