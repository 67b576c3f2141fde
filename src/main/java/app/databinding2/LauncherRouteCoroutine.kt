package app.databinding2

import android.content.Intent
import app.bootstrap.AppSession
import app.bootstrap.NotificationRouter
import app.codec.LoginNavigator
import com.obbezo.merchant.LauncherActivity
import com.obbezo.merchant.home.HomeActivity

suspend fun routeLauncher(activity: LauncherActivity) {
    val notificationRouter: NotificationRouter = AppSession.notificationRouter()
    // A stored token skips login and opens Home.
    val shouldNavigateToHome = notificationRouter.hasToken()
    if (shouldNavigateToHome) {
        val intent = Intent()
        intent.setClass(activity, HomeActivity::class.java)
        activity.startActivity(intent)
    } else {
        LoginNavigator.navigateToLogin(activity)
    }
    // The launcher finishes on either path, removing it from the back stack.
    activity.finish()
}
