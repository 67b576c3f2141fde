package messages

import android.content.Intent
import android.net.Uri
import app.bootstrap.AppSession
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.login.LoginActivity

/**
 * What follows a session-error dialog once the user confirms it (DeferredAction case 3): a kicked-out
 * or invalid session forgets its tokens and goes back to login; a forced upgrade opens the download
 * page and closes the app; the other dialogs only close.
 */
class PlatformMessageJob(
    private val activity: BaseActivity<*>,
    private val type: String,
    private val intent: Intent?
) {
    suspend fun run() {
        when (type) {
            "ACTION_KICK_OUT", "ACTION_INVALID_AUTH" -> {
                val repository = AppSession.lazyInstance.value.userDataRepository
                repository.saveAccessToken("")
                repository.saveRefreshToken("")
                LoginActivity.restartApp(activity)
            }
            "ACTION_HARD_UPGRADE" -> {
                val url = intent?.getStringExtra("PARAM_UPGRADE_REDIRECT_URL")
                if (!url.isNullOrEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                activity.finishAffinity()
            }
        }
    }
}
