/*
 * Starts LauncherActivity under Robolectric and checks where it leads. Without a stored access
 * token it goes to login, and with one it goes to Home. A suggested upgrade posts a notification
 * and goes on, and a forced upgrade shows a dialog and goes no further. setUp sets app_update_type
 * to 1, grants the notification permission and blanks the token. Tests that need something else
 * change the shared config or the preference before calling launch.
 */
package com.obbezo.merchant

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.databinding.BaseSimpleBinding
import app.prefs.PreferenceRepository
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stand.AppStart.Host

/** The program's start: the application, the launcher's screen, the config check and the route. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var app: MainApplication

    @Before
    fun setUp() {
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // An empty token counts as none. withAStoredTokenHomeOpens saves a non-empty one before
        // launching.
        runBlocking { PreferenceRepository.getInstance(app).saveAccessToken("") }
    }

    /**
     * launch waits until either an activity has been started or a dialog has appeared, the two
     * places the launcher's route can end.
     */
    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        .also { Host.settleUntil { shadowOf(it).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null } }

    @Test
    fun startShowsTheLauncherLayoutThroughItsBinding() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The binding is looked up from the content view's first child, so it must be the same
        // object the activity holds.
        val binding = DataBindingUtil.getBinding<BaseSimpleBinding>(root)
        assertTrue(binding is BaseSimpleBinding)
        assertSame(activity.binding, binding)
        assertEquals(R.layout.activity_launcher, 2131492901)
    }

    @Test
    fun withoutATokenTheLoginScreenOpens() {
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun withAStoredTokenHomeOpens() {
        // Any non-empty token is enough for the route to choose Home; the server is not asked to
        // accept it first.
        runBlocking { PreferenceRepository.getInstance(app).saveAccessToken("stored-token") }
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aSuggestedUpgradePostsItsNotificationAndGoesOn() {
        val config = Host.server().data().getAsJsonObject("config")
        // Type 2 with a download URL is the suggested upgrade. The .invalid top-level domain is
        // reserved and never resolves.
        config.addProperty("app_update_type", 2)
        config.addProperty("download_url", "https://downloads.invalid/merchant")
        val activity = launch()
        val manager = app.getSystemService(NotificationManager::class.java)
        // The notification is waited for after launch returns, since launch may stop as soon as
        // the next activity starts.
        Host.settleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        assertEquals(1, shadowOf(manager).allNotifications.size)
        // After the notification the route still goes on to login, because setUp left no stored
        // token.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aForcedUpgradeShowsItsDialogAndGoesNoFurther() {
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 3)
        val activity = launch()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // null here means the forced dialog stopped the route before any screen was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
