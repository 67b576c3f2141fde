/*
 * Creates the ConfigApi service wrapped in a ServiceAdapter, and FetchConfigJob reads it through
 * the api field. fetchConfig runs that job, which calls back into handleUpgrade to decide whether
 * startup continues. The page checks ask the session's user data repository whether a page type is
 * present.
 */
package app.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.ServiceAdapter
import app.bootstrap.NotificationRouter
import app.home.notify.AppPageEvent
import app.network2.ApiClientFactory
import app.network2.ConfigApi
import app.network2.ResponseUtils
import app.prefs.UpdateType
import app.prefs.VersionInfoResponse
import com.obbezo.merchant.core.api.NativeConstants
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class LaunchViewModel(application: Application) : BaseViewModel(application) {
    val api = ServiceAdapter(ApiClientFactory.createService(ConfigApi::class.java, NativeConstants.getApiKey(),
            null, ResponseUtils.lock, NativeConstants.getCertificateNames()))

    fun fetchConfig(onSuccess: (VersionInfoResponse) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch(coroutineHelper) { FetchConfigJob(this@LaunchViewModel, onError, onSuccess).fetch(this) }
    }

    fun handleUpgrade(r2: VersionInfoResponse): Boolean {
        var isStop = false
        // NO_UPDATE and SUGGESTED_UPDATE return false, so FetchConfigJob goes on to onSuccess.
        // FORCED_UPDATE returns true and blocks onSuccess. Only the two update cases send an
        // upgrade action, which carries the message and download URL.
        when (r2.appUpdateType) {
            UpdateType.NO_UPDATE ->
                isStop = false
            UpdateType.SUGGESTED_UPDATE -> {
                sendUpgradeAction("ACTION_SOFT_UPGRADE", r2.notifyMessage, r2.downloadUrl)
                isStop = false
            }
            UpdateType.FORCED_UPDATE -> {
                sendUpgradeAction("ACTION_HARD_UPGRADE", r2.notifyMessage, r2.downloadUrl)
                isStop = true
            }
        }
        return isStop
    }

    /** The screens holding this view model ask through it; same answer as the companion's. */
    fun canOpenPage(pageType: AppPageEvent) = Companion.canOpenPage(pageType)

    /**
     * This gives the same answer as canOpenPage for every page type.
     */
    fun isFunctionEnabled(pageType: AppPageEvent) = Companion.canOpenPage(pageType)

    companion object {
        // A page can open only if its type is contained in the current session's user data.
        fun canOpenPage(pageType: AppPageEvent) =
            NotificationRouter.session.userDataRepository.containsPageType(pageType)
    }
}
