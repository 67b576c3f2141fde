/*
 * Returns the saved login account, possibly empty, and sets busy true when one exists so
 * ConfirmPaymentFlow keeps saving it.
 */
package app.transaction

import app.bootstrap.AppSession

class StatusCheckCoroutine(private val viewModel: PaymentViewModel) {
    suspend operator fun invoke(): String {
        val preferenceRepository = AppSession.lazyInstance.value.userDataRepository
        val loginAccount = preferenceRepository.readLoginAccountV1()
        if (loginAccount.isNotEmpty()) {
            viewModel.busy.set(true)
        }
        return loginAccount
    }
}
