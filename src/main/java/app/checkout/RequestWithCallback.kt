/*
 * Creates an account from the given state, then runs callback; the callback is skipped if
 * createAccount throws, while loading is cleared in both cases.
 */
package app.checkout

import account.AccountState

internal class RequestWithCallback(
    private val viewModel: SelectionViewModel,
    private val request: AccountState,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            viewModel.repository.api.createAccount(request)
            callback()
        } finally {
            loading.value = false
        }
    }
}
