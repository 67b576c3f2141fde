/*
 * Fetches the config as Base64 text, decodes it to UTF-8 JSON and parses that with Gson into a
 * VersionInfoResponse. The parsed config is saved to the session before the upgrade check runs. A
 * forced update stops onSuccess from being called.
 */
package app.home

import android.util.Base64
import app.bootstrap.NotificationRouter
import app.errors.ErrorCode
import app.network2.ConfigApi
import app.prefs.VersionInfoResponse
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope

class FetchConfigJob(
    private val viewModel: LaunchViewModel,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (VersionInfoResponse) -> Unit
) {
    suspend fun fetch(scope: CoroutineScope) {
        try {
            val r = (viewModel.api.instance as ConfigApi).fetchConfig().data
            val data = String(Base64.decode(r, Base64.DEFAULT), StandardCharsets.UTF_8)
            val r2 = Gson().fromJson<VersionInfoResponse>(data, VersionInfoResponse::class.java)
            // The non-null assertion throws if Gson returns null, and that exception is passed to
            // onError.
            NotificationRouter.session.saveConfigInfo(r2!!)
            val isStop = viewModel.handleUpgrade(r2)
            if (!isStop) {
                onSuccess(r2)
            }
        } catch (e: Exception) {
            // ErrorCode exceptions propagate to the coroutine's handler, while all others go to
            // onError.
            if (e is ErrorCode) throw e
            onError(e)
        }
    }
}
