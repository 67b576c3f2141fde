package app.home2

import com.obbezo.merchant.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest
import app.prefs.PreferenceRepository
import preferences.observeKey
import session.sessionHolder

/**
 * collectLatest drops unfinished work for an older value. The call suspends for as long as the
 * flow emits.
 */
suspend fun loadStoreFlagCoroutine(activity: HomeActivity) {
    val repository = sessionHolder.sessionManager()
    repository.getDataStore(repository.context).observeKey(PreferenceRepository.allowScreenShotKey, false).collectLatest(
        HomeStateCollector(activity)
    )
}
