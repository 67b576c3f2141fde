/*
 * Deletes the account with id pageNumber, then reloads pageContent, all under the loading flag.
 */
package app.checkout

internal class LoadPageJob(
    private val viewModel: SelectionViewModel,
    private val pageNumber: Int,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            viewModel.repository.api.deleteAccount(pageNumber).data
            // The reload runs only if the delete returned without throwing.
            viewModel.pageContent.value = viewModel.repository.api.getAccountList().data.accounts
        } finally {
            loading.value = false
        }
    }
}
