/*
 * Loads one account and rebuilds selection state around it: the account becomes selectedFilter,
 * its roleId becomes count and picks the selected role, and each store is marked by whether the
 * account lists it. onRefreshed receives the account only after all three requests succeed;
 * loading is cleared either way.
 */
package app.checkout

import app.common.DispatchLambda

internal class RefreshItems(
    private val viewModel: SelectionViewModel,
    private val pageSize: Int,
    private val onRefreshed: DispatchLambda,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            val filter = viewModel.repository.api.getAccount(pageSize).data.let { resp ->
                resp.copy(
                    storeIds = resp.storeIds.toList().toCollection(ArrayList())
                )
            }
            viewModel.selectedFilter.value = filter
            val count = filter.roleId
            viewModel.count.value = count
            val stores = viewModel.repository.api.getStoreList().data.stores
            // A set keeps each store lookup constant-time; for example storeIds [2, 5] marks store
            // 5 selected and store 3 not.
            val storeIds = filter.storeIds.toSet()
            // Marks the stores that are assigned to the loaded account
            val merged = stores.map { store -> store.copy(selected = store.id in storeIds) }.toCollection(ArrayList())
            viewModel.visibleList.value = merged
            viewModel.filteredItems.value = merged

            val roles = viewModel.repository.api.getRoleList().data.roles
            val mappedRoles = SelectionViewModel.filterSelected(roles, count)
            viewModel.itemsLive.value = mappedRoles
            viewModel.selectedItem.value = mappedRoles
            viewModel.items.value = roles
            onRefreshed(filter)
        } finally {
            loading.value = false
        }
    }
}
