/*
 * Switches the stored server environment from the debug screen and restarts the app. Nothing
 * happens when the target matches the saved value, which defaults to UAT.
 */
package app.pelvonia

import android.content.Intent
import app.bootstrap.NotificationRouter
import app.bootstrap.PreferenceSyncCoroutine
import app.prefs.Environment
import com.obbezo.merchant.debug.DebugActivity
import kotlinx.coroutines.delay

class ServerPelvoNiaAction(
    private val targetEnv: Environment,
    private val activity: DebugActivity
) {
    suspend fun run() {
        val pref = activity.sharedPreferences
        val currentEnv = pref.getInt("SERVER_ENV", Environment.UAT.value)
        if (targetEnv.value != currentEnv) {
            val editor = pref.edit()
            editor.putInt("SERVER_ENV", targetEnv.value);
            editor.apply()
            delay(200)
            // The session mode is set and the preference sync runs before the restart below,
            // because exit(0) ends the process right after the new task starts.
            val session = NotificationRouter.session
            session.modeLiveData = targetEnv
            PreferenceSyncCoroutine(session).run()
            // Restart the app process
            (function@ {
                val ctx = activity
                val i = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
                ctx.startActivity(Intent.makeRestartActivityTask(i?.component))
                Runtime.getRuntime().exit(0)
            })()
        }
    }
}
