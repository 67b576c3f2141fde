/*
 * Holds the screen's LiveData and starts each API job as a coroutine in viewModelScope. The job
 * classes receive this view model and write their results straight into its public fields, which
 * the UI observes. Every job sets loading to true first and back to false in a finally block.
 */
package app.checkout

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ApiHolder
import app.bootstrap.OneShotLiveData
import app.common.DispatchLambda
import app.repository.MessageRepository
import app.account.AccountItem
import account.AccountBean
import account.AccountListItem
import account.AccountState
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class SelectionViewModel(application: Application) : BaseViewModel(application) {
    val repository = MessageRepository(ApiHolder.lazyApi.value)
    val pageContent: MutableLiveData<List<AccountBean>> = MutableLiveData()
    val itemsLive: MutableLiveData<ArrayList<AccountItem>> = MutableLiveData()
    val selectedItem: MutableLiveData<ArrayList<AccountItem>> = MutableLiveData()
    val items: MutableLiveData<List<AccountItem>> = MutableLiveData()
    val filteredItems: MutableLiveData<List<AccountListItem>> = MutableLiveData()
    val visibleList: MutableLiveData<List<AccountListItem>> = MutableLiveData()
    /**
     * One flag shared by all jobs: if two run at once, the first to finish sets it false while the
     * other is still running.
     */
    val loading: OneShotLiveData<Boolean> = OneShotLiveData()
    val count: MutableLiveData<Int> = MutableLiveData()
    /**
     * Account loaded by RefreshItems; count holds its roleId.
     */
    val selectedFilter: MutableLiveData<AccountState> = MutableLiveData()
    val searchField = ObservableField<MutableList<AccountListItem>>()
    val amountField = ObservableField<MutableList<Int>>()

    fun updateUser() {
        // Each call launches a new coroutine with coroutineHelper as extra context; viewModelScope
        // cancels it when the view model is cleared.
        viewModelScope.launch(coroutineHelper) { FetchList(this@SelectionViewModel)() }
    }

    fun loadHeaderItem() {
        viewModelScope.launch(coroutineHelper) { LoadHeaderItem(this@SelectionViewModel)() }
    }

    fun loadItemsList() {
        viewModelScope.launch(coroutineHelper) { LoadItemLists(this@SelectionViewModel)() }
    }

    fun loadItems(userId: Int, onRefreshed: DispatchLambda) {
        // userId is handed to RefreshItems as its pageSize, which becomes the argument of
        // getAccount.
        viewModelScope.launch(coroutineHelper) { RefreshItems(this@SelectionViewModel, userId, onRefreshed)() }
    }

    fun insert(account: AccountState, onSuccess: () -> Unit) {
        viewModelScope.launch(coroutineHelper) { RequestWithCallback(this@SelectionViewModel, account, onSuccess)() }
    }

    fun update(userId: Int, account: AccountState, onSuccess: () -> Unit) {
        viewModelScope.launch(coroutineHelper) { SubmitAndNotify(this@SelectionViewModel, userId, account, onSuccess)() }
    }

    fun resendMail(userId: Int) {
        viewModelScope.launch(coroutineHelper) { SendNotice(this@SelectionViewModel, userId)() }
    }

    fun deleteAccount(userId: Int) {
        // LoadPageJob deletes the account with this id and then reloads the account list.
        viewModelScope.launch(coroutineHelper) { LoadPageJob(this@SelectionViewModel, userId)() }
    }

    companion object {
        // Keeps the enabled items and marks the one whose id equals the given value as selected
        @JvmStatic
        fun filterSelected(list: List<AccountItem>, value: Int?): ArrayList<AccountItem> {
            // Example: enabled ids 1 and 2 plus disabled id 3 with value 2 give [1 unselected, 2
            // selected]; value null leaves both unselected.
            return list.filter { it.enabled }
                .map { item ->
                    item.copy(selected = value?.let { item.id == it } ?: false)
                }.toCollection(ArrayList())
        }
    }
}
