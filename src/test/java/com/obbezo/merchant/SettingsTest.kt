/*
 * Drives Home's settings tab under Robolectric against the server reached through Host. The tests
 * check which rows work for an owner and a clerk, that a password change reaches the server's user
 * record, and that logging out clears the access token and starts the login screen. setUp empties
 * the server's request log and fetches the preference repository. openSettings then stores freshly
 * issued tokens, blanks the merchant code, builds Home and waits on logged requests before and
 * after tapping the tab. started() drains the queue of started activities, so a test calls it once
 * to discard earlier starts before the tap it checks.
 */
package com.obbezo.merchant

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferenceRepository
import com.google.gson.JsonObject
import com.obbezo.merchant.accountmanagement.AccountManagementActivity
import com.obbezo.merchant.changepassword.ChangePasswordActivity
import com.obbezo.merchant.changepassword.navigation.ChangePasswordConfirmFragment
import com.obbezo.merchant.changepassword.navigation.ChangePasswordMainFragment
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.navigation.SettingFragment
import com.obbezo.merchant.login.LoginActivity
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
import org.robolectric.util.ReflectionHelpers
import stand.AppStart.Host

/** The settings tab: its rows by the user's permissions, change password, log out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var app: MainApplication
    /**
     * Used by openSettings to write the merchant code and by the logout test to read the access
     * token.
     */
    private lateinit var repository: PreferenceRepository

    @Before
    fun setUp() {
        // openSettings and the logout test wait for a matching line in this log, so a line left by
        // an earlier test would end those waits at once.
        Host.server().requests().clear()
        app = RuntimeEnvironment.getApplication() as MainApplication
        // Granted before any activity is built, so any check the app makes for this permission
        // finds it already granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        repository = PreferenceRepository.getInstance(app)
    }

    /** Signs [account] in, opens Home and taps the bottom bar's settings tab. */
    private fun openSettings(account: String): SettingFragment {
        // issueTokens gives a map with access_token and refresh_token keys, which saveTokens
        // stores. The empty merchant code written next means every call starts from the same code,
        // whatever an earlier call stored.
        saveTokens(Host.server().issueTokens(account))
        runBlocking {
            repository.setMerchantCode("")
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Request log lines start with method, path and status, so this waits until the menu
        // request has returned 200 before the tab is tapped.
        Host.settleUntil { Host.server().requests().any { it.startsWith("GET px-merchant-func/app/menu 200") } }
        activity.findViewById<View>(R.id.navigation_setting).performClick()
        // Both conditions are needed before the title and rows can be read: the fragment must be
        // visible and the merchant list request must have succeeded.
        Host.settleUntil { activity.settingFragment.isVisible && Host.server().requests().any { it.contains("merchant_list 200") } }
        return activity.settingFragment
    }

    /** The classes of the activities started since the last call. */
    private fun started(): List<String?> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun theOwnersRowsOpenTheirScreensAndAClerkIsRefused() {
        val owner = openSettings("owner01")
        assertEquals("Harbour Tea House", (owner.binding as app.databinding.SettingTabsBinding).titleView.text.toString())
        assertEquals(app.getString(R.string.setting_menu_account_management), owner.binding.firstItem.textView.text.toString())
        assertEquals(app.getString(R.string.setting_menu_logout), owner.binding.seventhItem.textView.text.toString())
        // Drains the starts queued while Home opened, so the next started() holds only what the
        // row tap started.
        started()
        owner.binding.firstItem.clRoot.performClick()
        assertEquals(listOf(AccountManagementActivity::class.java.name), started())

        // Builds a second Home on the same application for clerk01 and taps the same first row,
        // which must start nothing for this account.
        val clerk = openSettings("clerk01")
        started()
        clerk.binding.firstItem.clRoot.performClick()
        // The refusal comes as a dialog rather than a started activity: the list of starts is
        // empty, and the latest dialog's text includes the no-permission message.
        Host.settle()
        assertEquals(emptyList<String>(), started())
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.no_permission_message)))
    }

    @Test
    fun aChangedPasswordIsTheOneTheNextLoginNeeds() {
        val settings = openSettings("owner01")
        started()
        tap(settings.binding.fourthItem.clRoot)
        // Read directly instead of through started(), because this same intent is needed to build
        // ChangePasswordActivity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        Host.settle()
        // The password screens are destinations of a NavHostFragment, so the screen shown is the
        // first fragment of its child fragment manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.change_password_nav_host_fragment) as NavHostFragment
        val main = host.childFragmentManager.fragments.first() as ChangePasswordMainFragment
        // Enters the current password and moves on; settleUntil waits until navigation has
        // replaced the main screen with the confirm screen.
        main.binding.lengthInput.editText!!.setText("Owner#2024")
        tap(main.binding.actionButton)
        Host.settleUntil { host.childFragmentManager.fragments.first() is ChangePasswordConfirmFragment }
        val confirm = host.childFragmentManager.fragments.first() as ChangePasswordConfirmFragment
        val (one, two) = confirm.binding.etNewPwdOne.editText!! to confirm.binding.etNewPwdTwo.editText!!
        /** Types [first] and [second] into the fields, a finger moving from one to the other. */
        fun enter(first: String, second: String) {
            one.requestFocus(); one.setText(first); two.requestFocus(); two.setText(second)
        }
        // A bad format (8 characters, as the text said once) and a mismatch leave Confirm disabled.
        enter("abcdefg1", "abcdefg1")
        assertFalse(confirm.binding.actionButton.isEnabled)
        enter("Owner#2025new", "Owner#2025old")
        assertFalse(confirm.binding.actionButton.isEnabled)
        // Two matching, well-formed values are the one case shown to enable Confirm. The finishing
        // activity is what marks the change as done.
        enter("Owner#2025new", "Owner#2025new")
        tap(confirm.binding.actionButton)
        Host.settleUntil { activity.isFinishing }
        // settleUntil can return without its condition holding, so the finish is asserted as well.
        try {
            assertTrue(activity.isFinishing)
            // The server keeps users as a JSON array; owner01's record is found by login_account,
            // and its password must now be the new one.
            val owner = Host.server().data().getAsJsonArray("users").map { it as JsonObject }.first { it["login_account"].asString == "owner01" }
            assertEquals("Owner#2025new", owner["password"].asString)
        } finally {
            Host.server().data().getAsJsonArray("users").map { it as JsonObject }
                .first { it["login_account"].asString == "owner01" }.addProperty("password", "Owner#2024")
        }
    }

    @Test
    fun logOutAsksCancelKeepsTheUserInAndConfirmReturnsToLoginWithNoToken() {
        val settings = openSettings("owner01")
        // The seventh row is log out, as the first test asserts.
        tap(settings.binding.seventhItem.clRoot)
        Host.settle()
        tapDialogText(app.getString(R.string.cancel))
        Host.settle()
        // After Cancel, the stored access token must still be non-empty.
        assertTrue(runBlocking { repository.getAccessToken() }.isNotEmpty())
        tap(settings.binding.seventhItem.clRoot)
        Host.settle()
        tapDialogText(app.getString(R.string.dialog_confirm))
        // Waits for the logout call to return 200.
        Host.settleUntil { Host.server().requests().any { it.startsWith("POST px-merchant-func/app/user/logout 200") } }
        // One more settle runs whatever was queued after the logout response before anything is
        // checked.
        Host.settle()
        // Started from the view model's application, whose instrumentation records it (the view model
        // factory keeps the application of the JVM's first test).
        val vmApp = settings.accountViewModel.getApplication<MainApplication>()
        // Uses reflection to reach the main thread of the view model application's base context
        // and then its instrumentation. It drains that instrumentation's record of started
        // activities, the same way started() drains the shadow application.
        val thread = ReflectionHelpers.getField<Any>(vmApp.baseContext, "mMainThread")
        val instrumentation = ReflectionHelpers.callInstanceMethod<android.app.Instrumentation>(thread, "getInstrumentation")
        val restarted = generateSequence { ReflectionHelpers.callInstanceMethod<android.content.Intent?>(shadowOf(instrumentation), "getNextStartedActivity") }.map { it.component?.className }.toList()
        assertTrue(restarted.contains(LoginActivity::class.java.name))
        // An empty string is how the repository reports that no token is stored.
        assertEquals("", runBlocking { repository.getAccessToken() })
    }
}
