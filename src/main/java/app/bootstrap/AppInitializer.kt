/*
 * Runs application start-up by filling DeviceInfoHolder; AppInitializer forwards to the extension,
 * so callers can pass the application as an argument.
 */
package app.bootstrap

import com.obbezo.merchant.MainApplication

internal suspend fun MainApplication.initializeApp() {
    DeviceInfoHolder.initialize(this)
}

internal object AppInitializer {
    suspend fun initialize(application: MainApplication) = application.initializeApp()
}
