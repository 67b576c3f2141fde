/*
 * Checks off the main thread whether confirmation is needed. If it is, a confirmation dialog is
 * shown and onComplete is not run here; otherwise onComplete runs at once.
 */
package app.bootstrap

import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmThenRunCoroutine(private val fragment: BaseFragment<*>, val onComplete: Runnable) {

    suspend fun run() {
        val isNecessary = withContext(Dispatchers.IO) { needsConfirmation(fragment) }
        if (isNecessary) {
            val dialogTitle = fragment.appContext.getString(R.string.confirmedBeforeProceedingTitle)
            val dialogMessage =
                fragment.appContext.getString(R.string.confirmedBeforeProceedingMsg)
            fragment.showDialog(dialogTitle, dialogMessage)
        } else {
            onComplete.run()
        }
    }
}
