/*
 * Opens HomeActivity when the session reports a token and otherwise restarts through
 * LoginActivity. In both cases the launcher then finishes, which takes it off the back stack.
 */
package app.databinding2

import android.content.Intent
import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter
import com.obbezo.merchant.LauncherActivity
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.login.LoginActivity

suspend fun routeLauncher(activity: LauncherActivity) {
    val notificationRouter: AppSession = NotificationRouter.session
    val shouldNavigateToHome = notificationRouter.hasToken()
    if (shouldNavigateToHome) {
        val intent = Intent()
        intent.setClass(activity, HomeActivity::class.java)
        activity.startActivity(intent)
    } else {
        LoginActivity.restartApp(activity)
    }
    activity.finish()
}
