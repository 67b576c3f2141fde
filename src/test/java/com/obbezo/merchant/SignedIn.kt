package com.obbezo.merchant

import app.prefs.PreferenceRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Stores a token pair that the stand-in server issued, as the app's login does, so the app starts signed in. */
fun saveTokens(tokens: Map<String, String>) = runBlocking {
    val repository = PreferenceRepository.getInstance(RuntimeEnvironment.getApplication() as MainApplication)
    repository.saveAccessToken(tokens["access_token"]!!)
    repository.saveRefreshToken(tokens["refresh_token"]!!)
}
