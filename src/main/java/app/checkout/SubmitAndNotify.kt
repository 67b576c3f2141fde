/*
 * Updates the account with id pageNumber from the given state and then runs callback, under the
 * loading flag.
 */
package app.checkout

import account.AccountState

internal class SubmitAndNotify(
    private val viewModel: SelectionViewModel,
    private val pageNumber: Int,
    private val request: AccountState,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            viewModel.repository.api.updateAccount(pageNumber, request)
            // Skipped if updateAccount throws.
            callback()
        } finally {
            loading.value = false
        }
    }
}
