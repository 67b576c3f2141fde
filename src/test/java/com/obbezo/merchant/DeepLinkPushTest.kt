/*
 * Follows the app from outside entry points to the screens they should reach: a browsable link,
 * pushed messages and their notification tap, and a new push token that must reach the server once
 * a user signs in. Activities are built by hand from the intents the previous one asked for, with
 * follow walking such a chain and Host.settleUntil waiting for each step. setUp clears the
 * server's request log and the queue of started activities, so each test reads only its own. The
 * token test checks both the user the server stores and the local change mark kept in
 * PreferenceRepository.
 */
package com.obbezo.merchant

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferenceRepository
import com.google.firebase.messaging.RemoteMessage
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.deeplink.DeepLinkFlowCommonActivity
import com.obbezo.merchant.deeplink.DeepLinkRecognizeActivity
import com.obbezo.merchant.fcm.MyFirebaseMessagingService
import com.obbezo.merchant.login.LoginActivity
import com.obbezo.merchant.login.navigation.LoginFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stand.AppStart.Host

/** Deep links from outside the app, push messages and their taps, and the push token's upload. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkPushTest {
    /**
     * Getters, so each use reads the current application and its repository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val repository get() = PreferenceRepository.getInstance(app)

    @Before
    fun setUp() {
        // Written into the server's config before each test, so the screens met along a chain get
        // the same update setting every time.
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        Host.server().requests().clear()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Empties the started-activity queue so follow and nextStartedActivity only see activities
        // opened in this test.
        shadowOf(app).clearNextStartedActivities()
    }

    private fun logIn() {
        saveTokens(Host.server().issueTokens("owner01"))
    }

    /** Starts the intent's activity and each one the app opens next, until it opens one of the given class. */
    private fun follow(intent: Intent, target: Class<out Activity>): Intent {
        var next: Intent? = intent
        // At most six activities are walked; a chain that never reaches [target] ends in the
        // AssertionError below.
        for (hop in 0 until 6) {
            // The target's intent is returned without building it, so the test can build and
            // inspect that activity itself.
            if (next!!.component!!.className == target.name) return next
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            // Waits until the built activity has asked to start the next one.
            Host.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
            // A null next intent ends the walk early.
            next = shadowOf(app).nextStartedActivity ?: break
        }
        throw AssertionError("${target.simpleName} was not opened")
    }

    @Test
    fun aLinkFromOutsideOpensTheOrderDetailAndBackLeaves() {
        logIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.obbezo.com/deeplink/order_detail?orderNo=ORD000001"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // The link must resolve to exactly one activity of this package; single() fails on none or
        // several.
        val handler = app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        assertEquals(DeepLinkRecognizeActivity::class.java.name, handler)
        // setClassName makes the intent explicit, so follow can build the handler from its
        // component.
        val flow = follow(link.setClassName(app, handler), DeepLinkFlowCommonActivity::class.java)
        assertEquals("ORD000001", flow.getStringExtra("orderNo"))
        val detail = Robolectric.buildActivity(DeepLinkFlowCommonActivity::class.java, flow).setup().get()
        Host.settle()
        val host = detail.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        assertEquals(R.id.deepLinkOrderDetailFragment, host.navController.currentDestination!!.id)
        // The order number from the link's orderNo reaches the detail destination as its
        // PARAM_ORDER_NO argument.
        assertEquals("ORD000001", host.navController.currentBackStackEntry!!.arguments!!.getString("PARAM_ORDER_NO"))
        detail.onBackPressedDispatcher.onBackPressed()
        Host.settle()
        // Back on the detail destination finishes the flow activity.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aPushIsShownAndItsTapOpensItsTargetAfterStart() {
        logIn()
        // The service is only created; messages are handed straight to onMessageReceived.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A message without title or body is still shown.
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("process_type", "2")
            putString("url", "https://www.obbezo.com/notice/maintenance")
        }
        service.onMessageReceived(RemoteMessage(message))
        // A second push replaces the shown one; its tap opens its own page, not the first one's.
        service.onMessageReceived(RemoteMessage(Bundle(message).apply { putString("url", "https://www.obbezo.com/notice/terms") }))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        // Sending the content intent records the activity it starts, read back with
        // nextStartedActivity.
        shown[0].contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GeneralWebApplicationActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.obbezo.com/notice/terms", opened.getStringExtra("WEB_URL"))

        // Tapped while the app was in the background: the launcher gets the message's data.
        val tap = Intent(app, LauncherActivity::class.java)
            .putExtra("process_type", "1").putExtra("url", "https://www.obbezo.com/news/holiday").putExtra("navigation_bar_action", "[1,2]")
        // The launcher chain must end at the web page, and the extras are checked on the intent
        // that opens it.
        val web = follow(tap, GeneralWebApplicationActivity::class.java)
        assertEquals("https://www.obbezo.com/news/holiday", web.getStringExtra("WEB_URL"))
        // navigation_bar_action [1,2] arrives as a list of two entries under NavBarAction.
        assertEquals(2, (web.getSerializableExtra("NavBarAction") as List<*>).size)
    }

    @Test
    fun aNewTokenIsSentToTheServerAfterLogin() {
        // An empty access token leaves no signed-in user, so a new token can only be stored and
        // marked, as TokenUploadCoroutine.upload returns early without a session token.
        runBlocking { repository.saveAccessToken("") }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        // Once the changed token is stored, no set_push request may have been sent yet.
        Host.settleUntil { runBlocking { repository.getChangedFcmToken() } != null }
        assertTrue(Host.server().requests().none { it.contains("set_push") })

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Host.settle()
        val host = login.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val form = host.childFragmentManager.fragments.first() as LoginFragment
        form.binding.accountInput.editText!!.setText("owner01")
        form.binding.lengthInput.editText!!.setText("Owner#2024")
        form.binding.submitButton.performClick()
        // Signing in sends the marked token; the wait ends on the set_push 200 reply.
        Host.settleUntil { Host.server().requests().any { it.startsWith("POST px-merchant-func/app/set_push 200") } }
        val owner = Host.server().data().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("login_account").asString == "owner01" }
        assertEquals("push-token-1", owner.get("push_token").asString)
        // After a successful send the change mark is cleared, so a later login does not send it
        // again.
        assertEquals(null, runBlocking { repository.getChangedFcmToken() })
    }
}
