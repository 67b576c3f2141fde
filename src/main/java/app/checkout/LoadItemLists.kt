/*
 * Fetches the store list and publishes it unchanged to both visibleList and filteredItems, raising
 * loading meanwhile.
 */
package app.checkout

internal class LoadItemLists(
    private val viewModel: SelectionViewModel,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            val stores = viewModel.repository.api.getStoreList().data.stores
            viewModel.visibleList.value = stores
            // Both fields receive the same list instance.
            viewModel.filteredItems.value = stores
        } finally {
            loading.value = false
        }
    }
}
