/*
 * Fetches the account list into the view model's pageContent, holding the shared loading flag true
 * only while the request runs.
 */
package app.checkout

internal class FetchList(
    private val viewModel: SelectionViewModel,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            viewModel.pageContent.value = viewModel.repository.api.getAccountList().data.accounts
        } finally {
            loading.value = false
        }
    }
}
