package messages

import android.content.Intent
import app.bootstrap.NotificationRouter
import com.bumptech.glide.openUrl
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.login.LoginActivity

/** What happens once the user confirms a session-error dialog (BaseActivity.presentError). */
class PlatformMessageJob(private val activity: BaseActivity<*>, private val type: String, private val intent: Intent?) {
    suspend fun run() {
        when (type) {
            // The server no longer accepts this login: drop the stored tokens and restart at login.
            "ACTION_KICK_OUT", "ACTION_INVALID_AUTH" -> {
                val repository = NotificationRouter.session.userDataRepository
                repository.saveAccessToken("")
                repository.saveRefreshToken("")
                LoginActivity.restartApp(activity)
            }
            // A forced upgrade opens the store page the server named.
            "ACTION_HARD_UPGRADE" -> {
                val url = intent?.getStringExtra("PARAM_UPGRADE_REDIRECT_URL")
                if (!url.isNullOrEmpty()) Intent().openUrl(activity, url)
            }
            // Timeouts, no network and permission denials only close the dialog.
        }
    }
}
