/*
 * Runs onComplete in every case. For account management fragments it first checks, off the main
 * thread, whether confirmation is needed, and if so shows a dialog whose message covers
 * suspension. onComplete runs right after showDialog returns.
 */
package app.bootstrap

import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidateThenRunCoroutine(
    private val fragment: BaseFragment<*>,
    private val onComplete: Runnable,
) {
    suspend fun run() {
        if (fragment.isAccountManagement()) {
            val isNecessary = withContext(Dispatchers.IO) { needsConfirmation(fragment) }
            if (isNecessary) {
                val dialogTitle =
                    fragment.appContext.getString(R.string.confirmedBeforeProceedingTitle)
                val dialogMessage =
                    fragment.appContext.getString(R.string.confirmedBeforeProceedingMsgWithSuspendLogic)
                fragment.showDialog(dialogTitle, dialogMessage)
            }
            // The return keeps onComplete from running a second time.
            onComplete.run()
            return
        }
        onComplete.run()
    }
}
