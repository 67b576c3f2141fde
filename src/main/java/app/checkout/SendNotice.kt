/*
 * Asks the API to resend mail for the given id via a ResendMailRequest, holding loading true only
 * while the request runs.
 */
package app.checkout

import account.ResendMailRequest

internal class SendNotice(
    private val viewModel: SelectionViewModel,
    private val noticeId: Int,
) {
    suspend operator fun invoke() {
        val loading = viewModel.loading
        try {
            loading.value = true
            viewModel.repository.api.resendMail(ResendMailRequest(noticeId))
        } finally {
            loading.value = false
        }
    }
}
