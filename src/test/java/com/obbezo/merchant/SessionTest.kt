/*
 * Checks how a signed-in app reacts to auth errors from the server, reading its request log, whose
 * entries are matched by a leading method and path and a trailing status and error code. setUp
 * clears the log, grants notifications and keeps the PreferenceRepository; openHome builds
 * HomeActivity and settles until a given condition holds; dialogTexts collects the latest dialog's
 * texts joined by "|". One test uses a token the server never issued, one a token expired before
 * home starts, and one calls the API directly across four expiries.
 */
package com.obbezo.merchant

import android.Manifest
import android.widget.TextView
import app.api3.ApiHolder
import app.api3.MerchantApi
import app.prefs.PreferenceRepository
import com.obbezo.merchant.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** Server errors on a signed-in session: the error code's dialog, and the refresh of an expired token. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var repository: PreferenceRepository

    @Before
    fun setUp() {
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        // Emptied so the counts below only see this test's requests.
        Host.server().requests().clear()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        repository = PreferenceRepository.getInstance(app)
    }

    private fun openHome(until: () -> Boolean) =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { Host.settleUntil(until) }

    private fun dialogTexts(): String {
        // Assumes a dialog exists; with none, getLatestDialog is null and the call throws.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        return texts.joinToString("|")
    }

    @Test
    fun aSessionTheServerDoesNotKnowGetsTheInvalidAuthDialog() {
        runBlocking { repository.saveAccessToken("unknown-session") }
        openHome { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The server answered some request with error code 4001, the last field of its log entry.
        assertTrue(Host.server().requests().any { it.endsWith(" 4001") })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(dialogTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.invalid_auth_message)))
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        val tokens = Host.server().issueTokens("owner01")
        saveTokens(tokens)
        Host.server().expireAccessTokens()
        // Done once a 401 with 4005 is logged and the latest entry is neither a 401 nor a refresh,
        // that is once the retried call has gone through.
        openHome { Host.server().requests().count { it.contains(" 401 4005") } > 0 && Host.server().requests().last().let { !it.contains(" 401 ") && !it.contains("refresh_auth") } }
        val log = Host.server().requests()
        assertEquals(1, log.count { it.startsWith("POST px-merchant-func/app/user/refresh_auth ") })
        val expired = log.first { it.contains(" 401 4005") }
        val path = expired.substringBefore(" 401")
        // The expired call's path must appear again after it without a 401, which shows that call
        // was retried.
        assertTrue(log.indexOf(expired) < log.indexOfLast { it.startsWith("$path ") && !it.contains(" 401 ") })
        val stored = runBlocking { repository.getAccessToken() }
        // The stored token is a new one, yet the server still maps it to owner01.
        assertNotEquals(tokens["access_token"], stored)
        assertEquals("owner01", Host.server().accountFor(stored))
    }

    @Test
    fun aTokenThatExpiresAgainAndAgainIsRefreshedEachTime() {
        saveTokens(Host.server().issueTokens("owner01"))
        // The API is called directly, with no screen, so each call and its refresh are counted
        // alone.
        val api = ApiHolder.apiLazy.value as MerchantApi
        repeat(4) {
            // Each expiry comes after the app's five-second reuse of its last refresh.
            Thread.sleep(5100)
            Host.server().expireAccessTokens()
            assertEquals("0000", runBlocking { api.getReceiveRecordDetailByNo("ORD000001") }.code)
        }
        // One refresh per expiry, four in all.
        assertEquals(4, Host.server().requests().count { it.startsWith("POST px-merchant-func/app/user/refresh_auth ") })
    }
}
