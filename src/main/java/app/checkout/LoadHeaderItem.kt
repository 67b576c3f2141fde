/*
 * Loads enabled roles, none selected, into itemsLive and selectedItem while the loading flag is
 * raised.
 */
package app.checkout

internal class LoadHeaderItem(
    private val viewModel: SelectionViewModel,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            val roles = viewModel.repository.api.getRoleList().data.roles
            // A null value means every kept role gets selected = false.
            viewModel.itemsLive.value = SelectionViewModel.filterSelected(roles, null)
            viewModel.selectedItem.value = viewModel.itemsLive.value
        } finally {
            loading.value = false
        }
    }
}
