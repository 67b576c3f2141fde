/*
 * Applies the allowScreenShot preference to the activity, with false passed as the default, and
 * again on every change until the flow ends or the calling coroutine is cancelled.
 */
package app.home2

import com.obbezo.merchant.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest
import app.bootstrap.NotificationRouter
import app.prefs.PreferenceRepository
import app.prefs.observeKey

suspend fun loadStoreFlagCoroutine(activity: HomeActivity) {
    val repository = NotificationRouter.session.userDataRepository
    repository.getDataStore(repository.context).observeKey(PreferenceRepository.allowScreenShotKey, false).collectLatest {
        allowScreenShot -> activity.applyScreenShotPolicy(allowScreenShot)
    }
}
