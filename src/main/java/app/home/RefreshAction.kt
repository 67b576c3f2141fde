package app.home

import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine TaskRunnable (case 28) launches once the home guide targets are measured: it runs
 * RefreshJob, which clears the view model's loading flag; HomeActivity then puts the guide up.
 */
class RefreshAction(
    private val viewModel: BaseViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshJob(viewModel).refresh()
    }
}
