package com.obbezo.merchant

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import app.bootstrap.AppInitializer
import app.bootstrap.AppSession
import app.bootstrap.DeviceInfoHolder
import app.common.ForegroundTracker
import app.prefs.PreferenceRepository
import kotlinx.coroutines.runBlocking

/**
 * Sets up process-wide services when the app starts: MultiDex in attachBaseContext, then the
 * foreground tracker, session, device info and app initializer in onCreate, in that order.
 */
class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed before classes from secondary dex files are loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate()
        ForegroundTracker.init(this)
        AppSession.init(this, PreferenceRepository.getInstance(this))
        DeviceInfoHolder.init(this)
        // runBlocking holds the main thread until initialization finishes, so no activity is
        // created before it completes.
        runBlocking {
            AppInitializer.initialize(this@MainApplication)
        }
    }
}
