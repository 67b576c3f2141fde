package instantapp

import android.content.Context
import platform.SdkChecks

/**
 * Helper class to determine if the current component is running in an instant app.
 */
object InstantAppChecker {

    var appContext: Context? = null
    var cachedInstantApp: Boolean? = null

    /**
     * This is true if any character is a letter or has a code of 128 or higher. An empty string
     * gives false.
     */
    fun hasLetterOrNonAscii(s: String): Boolean {
        for (c in s) {
            if (c.code >= 128 || c.isLetter()) return true
        }
        return false
    }


    /**
     * Determine whether the current component is running in an instant app or not.
     *
     * @param context The context used to determine if the component is running in an instant app.
     * @return true if the current component is running in an instant app; false otherwise.
     */
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val currentAppContext = context.applicationContext

        // 1. Kiểm tra Cache có hợp lệ không
        val cached = cachedInstantApp
        // The cached answer is reused only when the same application context asked last time. Any
        // other context forces a fresh check.
        if (appContext != null && cached != null && appContext === currentAppContext) {
            return cached
        }

        // This is cleared before recomputing so that a throw below cannot leave the previous
        // context's answer in place.
        cachedInstantApp = null

        // 2. Tính toán
        if (SdkChecks.supportsInstantAppApi()) {
            cachedInstantApp = currentAppContext.packageManager.isInstantApp
        } else {
            try {
                // Below the platform API, the result depends only on whether this runtime class
                // can be loaded through the caller's class loader.
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                cachedInstantApp = true
            } catch (ignored: ClassNotFoundException) {
                cachedInstantApp = false
            }
        }
        // 3. Cập nhật lại context cache
        appContext = currentAppContext
        return cachedInstantApp!!
    }
}
