package app.bootstrap

import com.obbezo.merchant.core.BaseActivity
import app.prefs.PreferenceRepository
import app.prefs.observeKey
import kotlinx.coroutines.flow.first

/**
 * Reads the current screenshot flag from the preference data store and applies it to the activity.
 */
internal suspend fun BaseActivity<*>.readPreferenceFlag() {
    val preferenceRepository = AppSession.lazyInstance.value.userDataRepository
    val dataStore = preferenceRepository.getDataStore(preferenceRepository.context)
    // first() takes a single value from the flow. When the key is unset, the flag is false.
    val allowScreenShot = dataStore.observeKey(PreferenceRepository.allowScreenShotKey, false).first()
    applyScreenShotPolicy(allowScreenShot)
}
