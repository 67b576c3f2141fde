/*
 * Forwards values, messages and exceptions to the one Crashlytics instance fetched when the object
 * is first used; log and logException catch any exception Crashlytics throws and print its stack
 * trace, so the caller never sees it.
 */
package app.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {

    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun logValue(value: Any, param: String) {
        // Strings, Ints and Booleans keep their own key type, and any other value is stored as its
        // toString text.
        when (value) {
            is String  -> crashlytics.setCustomKey(param, value)
            is Int     -> crashlytics.setCustomKey(param, value)
            is Boolean -> crashlytics.setCustomKey(param, value)
            else       -> crashlytics.setCustomKey(param, value.toString())
        }
    }

    fun log(msg: String) {
        try {
            crashlytics.log(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logException(exception: Exception) {
        try {
            crashlytics.recordException(exception)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
