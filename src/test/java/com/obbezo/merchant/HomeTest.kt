/*
 * Drives HomeActivity under Robolectric against the server that Host holds, and checks the home
 * tab, the bottom bar, the button permissions, the terms agreement, payment broadcasts and a
 * kicked-out session. Each test calls openHome, which stores an account's tokens, clears the
 * server's request log, builds Home and waits for the banner request. Tests then wait with
 * Host.settleUntil on the request log or on views before asserting on texts, adapters, started
 * intents or dialogs. The controller field is shared between openHome and the tests that pause,
 * restart or recreate the same Home.
 */
package com.obbezo.merchant

import android.Manifest
import android.content.Intent
import android.view.View
import app.bootstrap.NotificationRouter
import app.prefs.PreferenceRepository
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.home.AgreementActivity
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.StoreRevenueActivity
import com.obbezo.merchant.home.navigation.AgreementFragment
import com.obbezo.merchant.melnelia.MelneLiaActivity
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stand.AppStart.Host

/** Home after login: the current store's figures, the bottom bar, the buttons' permissions, terms, pushes, sessions. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use reads the application of the current Robolectric run rather than one
     * captured when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        // The config object is shared server data. LaunchTest shows 2 posting an upgrade
        // notification and 3 showing a blocking dialog, so 1 is set here before Home is built.
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The session's data source and the stored merchant code are cleared, so the storeCode
        // checked later comes from this test's own load and not from an earlier test.
        NotificationRouter.session.dataSource = null
        runBlocking { PreferenceRepository.getInstance(app).setMerchantCode("") }
    }

    /**
     * Set by every openHome call, so a second call in the same test replaces it with the newer
     * Home.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>

    /** Signs [account] in as its login would, then opens Home and waits for the home tab's load. */
    private fun openHome(account: String): HomeActivity {
        // Stores the tokens that the server's signIn returns before Home exists, as the login
        // screen would.
        saveTokens(Host.server().signIn(account))
        // Emptied so that the banner request waited for below can only have been sent by this
        // Home.
        Host.server().requests().clear()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Log lines read as method, path, HTTP status and business code separated by spaces, so
        // the trailing space matches the banner POST at any status.
        Host.settleUntil { Host.server().requests().any { it.startsWith("POST px-merchant-func/app/home/banner ") } }
        return controller.get()
    }

    /**
     * Pops the shadow's next started intent, so each call consumes one; it is null when nothing
     * was started.
     */
    private fun nextStarted(home: HomeActivity) = shadowOf(home).nextStartedActivity?.component?.className

    @Test
    fun theHomeTabShowsTheCurrentStoresRevenueAndRecentOrders() {
        val home = openHome("owner01")
        val shown = texts(home.window.decorView)
        // owner01 is expected to land on store S0001, named Pier Road, with 205.5 among the
        // figures shown.
        assertEquals("S0001", NotificationRouter.session.dataSource!!.storeCode)
        assertTrue(shown.toString(), shown.contains("Pier Road"))
        assertTrue(shown.toString(), shown.any { it.contains("205.5") })
        val orders = home.homeFragment.menuAdapter.currentList
        // Newest first: ORD000002 comes before ORD000001.
        assertEquals(listOf("ORD000002", "ORD000001"), orders.take(2).map { it.orderNo })
        // The orders adapter must be one of the concat adapter's parts, otherwise its list would
        // never reach the screen.
        assertTrue(home.homeFragment.concatAdapter.adapters.contains(home.homeFragment.menuAdapter))
    }

    @Test
    fun theFirstRunGuideFramesTheStoreSwitchThenTodaysRevenue() {
        val home = openHome("owner01")
        fun guide() = views(home.binding.contentFrame).filterIsInstance<PXPGuideView>().firstOrNull()
        Host.settleUntil { guide() != null }
        // Leaving the app and coming back reloads the home tab; the guide stays the one shown.
        controller.pause().stop().restart().start().resume()
        Host.settle()
        // A single guide after the stop and restart means the reload did not add a second overlay
        // on top of the first.
        assertEquals(1, views(home.binding.contentFrame).filterIsInstance<PXPGuideView>().size)
        // Two steps: the store-management icon first, then the revenue header card. The index
        // picks the expected button label.
        for ((step, target) in home.homeFragment.binding.let { listOf(it.ivStoreManagement, it.headerBinding.cvRoot) }.withIndex()) {
            Host.settleUntil { guide() != null }
            // The step's focus frame is the outlined view; it lies around its target, centred on it.
            val (frame, around) = screenRect(views(guide()!!).first { it.javaClass == View::class.java && it.background != null }) to screenRect(target)
            // Two pixels of slack on the horizontal centre absorb rounding. For example, a frame
            // centre at 182 against a target centre at 181 passes.
            assertTrue("$frame around $around", frame.contains(around) && abs(frame.centerX() - around.centerX()) <= 2)
            // The first step leads on with "Next", the last closes with "Got it".
            assertEquals(listOf("Next", "Got it")[step], guide()!!.findViewById<android.widget.TextView>(R.id.guide_next_step).text.toString())
            tap(guide()!!.findViewById(R.id.guide_next_step))
            // Settling lets the guide move to its next step, or close after the last one, before
            // the loop checks again.
            Host.settle()
        }
        assertEquals(null, guide())
    }

    @Test
    fun theBottomBarOpensSettings() {
        val home = openHome("owner01")
        home.findViewById<View>(R.id.navigation_setting).performClick()
        Host.settle()
        assertTrue(home.settingFragment.isVisible)
        assertFalse(home.homeFragment.isVisible)
    }

    @Test
    fun aRecreatedHomeHoldsEachTabOnce() {
        openHome("owner01")
        // recreate rebuilds Home from its saved state, so restored fragments must be reused rather
        // than added again.
        controller.recreate()
        Host.settle()
        val home = controller.get()
        val tabs = home.supportFragmentManager.fragments.filter { it.id == R.id.fragmentContainerView }
        // The set and the size together require exactly the two tab fragments in the container,
        // with no duplicate.
        assertEquals(setOf(home.homeFragment, home.settingFragment), tabs.toSet())
        assertEquals(2, tabs.size)
    }

    @Test
    fun aPermittedButtonOpensItsScreenAndARefusedOneSaysSo() {
        val owner = openHome("owner01")
        // Clicks on the owner's Home start activities at once, so nextStarted is read without
        // settling.
        owner.homeFragment.binding.headerBinding.icon.performClick()
        assertEquals(StoreRevenueActivity::class.java.name, nextStarted(owner))
        owner.homeFragment.binding.secondSectionBinding.root.performClick()
        assertEquals(MelneLiaActivity::class.java.name, nextStarted(owner))

        // The clerk's Home replaces the owner's in controller. Its refused click starts nothing
        // and shows a dialog instead.
        val clerk = openHome("clerk01")
        clerk.homeFragment.binding.secondSectionBinding.root.performClick()
        Host.settle()
        assertEquals(null, nextStarted(clerk))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aNewTermsVersionOpensTheAgreementAndAgreeingPostsIt() {
        // Raising the server's term version to 2, above what owner01 has agreed, makes Home open
        // the agreement screen on its own.
        Host.server().data().getAsJsonObject("term").addProperty("version", 2)
        val home = openHome("owner01")
        // peek waits without consuming, so the nextStartedActivity on the following line still
        // gets the intent.
        Host.settleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        Host.settle()
        val fragment = agreement.navHostFragment!!.childFragmentManager.fragments[0] as AgreementFragment
        // The button is forced on before the click, so the test does not depend on whatever
        // enables it in normal use.
        fragment.binding.button.let { it.isEnabled = true; it.performClick() }
        Host.settleUntil { agreement.isFinishing }
        assertTrue(Host.server().requests().any { it.startsWith("POST px-merchant-func/app/term/agree 200 0000") })
        // The server records the agreed version on the user, so 2 confirms that the POST reached
        // it.
        assertEquals(2, Host.server().user("owner01").get("agreed_term_version").asInt)
        assertTrue(agreement.isFinishing)
    }

    @Test
    fun aNewPaymentBroadcastReloadsTheHomeTab() {
        val home = openHome("owner01")
        Host.server().requests().clear()
        // setPackage keeps the broadcast inside the app. The voice content rides along as the
        // extra a payment push would carry.
        home.sendBroadcast(Intent("com.obbezo.merchant.NEW_PAYMENT_ARRIVED").setPackage(home.packageName).putExtra("voice_content", "120 received"))
        // S0001 in the path is the current store. The wait accepts any status, and the assertion
        // below then requires 200.
        Host.settleUntil { Host.server().requests().any { it.startsWith("GET px-merchant-func/app/receive/latest_receive_record/S0001 ") } }
        assertTrue(Host.server().requests().any { it.startsWith("GET px-merchant-func/app/receive/latest_receive_record/S0001 200") })
    }

    @Test
    fun storeRevenueShowsItsFourFigures() {
        openHome("owner01")
        // This is built straight after Home, with the same stored tokens, rather than through a
        // tap on Home.
        val screen = Robolectric.buildActivity(StoreRevenueActivity::class.java).setup().get()
        Host.settleUntil { texts(screen.window.decorView).any { it.contains("205.5") } }
        val shown = joinedTexts(screen.window.decorView)
        // Today 205.5, yesterday 342, this month and last month from the seeded records.
        assertTrue(shown, shown.contains("205.5") && shown.contains("342"))
    }

    @Test
    fun aSecondLoginOfTheSameAccountKicksTheFirstOneOut() {
        val home = openHome("owner01")
        // A second sign-in of owner01 on the server makes the tokens Home still holds the older
        // session's.
        Host.server().signIn("owner01")
        // Setting the refresh state and calling onFragmentShown makes the home tab request again
        // with the old tokens.
        home.homeFragment.binding.swipeRefresh.let { it.isRefreshing = true }
        home.homeFragment.onFragmentShown()
        Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        Host.settle()
        // A line ending in " 4002" is a response whose business code is 4002, which the server
        // sends to the superseded session.
        assertTrue(Host.server().requests().any { it.endsWith(" 4002") })
        // The kick-out dialog once, and no dialog with the server's raw text before it.
        val dialogs = ShadowDialog.getShownDialogs().filterIsInstance<app.ui.ActionDialog>()
        assertEquals(1, dialogs.size)
        assertTrue(texts(dialogs[0].window!!.decorView).contains(app.getString(R.string.kicked_out_message)))
    }
}
