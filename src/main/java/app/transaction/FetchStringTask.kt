/*
 * Reads the saved login account off the main thread and hands it, or an empty string on any
 * Exception, to the callback.
 */
package app.transaction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchStringTask(
    private val callback: (String) -> Unit,
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val loginAccount = try {
            withContext(Dispatchers.IO) { StatusCheckCoroutine(viewModel).invoke() }
        } catch (e: Exception) {
            ""
        }
        callback.invoke(loginAccount)
    }
}
