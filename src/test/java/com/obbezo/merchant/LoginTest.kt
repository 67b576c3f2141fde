/*
 * Drives LoginActivity and its navigation fragments under Robolectric against the server that Host
 * holds. Tests type into the real inputs, tap the buttons, wait on the server's request log, and
 * then check the started activity, the stored token and the remembered account. openLogin builds
 * the activity and finds its NavHostFragment, and shown returns whichever destination is current.
 * setUp clears the log and blanks both the stored token and the remembered account, so each test
 * starts from an empty login form.
 */
package com.obbezo.merchant

import android.app.KeyguardManager
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferenceRepository
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.login.LoginActivity
import com.obbezo.merchant.login.navigation.ForgotPasswordFragment
import com.obbezo.merchant.login.navigation.ForgotPasswordResetSuccessFragment
import com.obbezo.merchant.login.navigation.LoginFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Log in with the account and password, the remembered account, and the forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: MainApplication
    private lateinit var repository: PreferenceRepository

    @Before
    fun setUp() {
        Host.server().requests().clear()
        app = RuntimeEnvironment.getApplication() as MainApplication
        // The keyguard reports a secured device before any activity is built, so login sees that
        // state from its first check.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        repository = PreferenceRepository.getInstance(app)
        runBlocking {
            repository.saveAccessToken("")
            repository.saveEncryptedLoginAccount("")
        }
    }

    private fun openLogin(): Pair<LoginActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Host.settle()
        // The login screens are destinations of this NavHostFragment, and shown reads its first
        // child as the current one.
        return activity to activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    }

    private fun shown(host: NavHostFragment) = host.childFragmentManager.fragments.first()

    private fun logIn(login: LoginFragment, account: String, password: String) {
        // The password goes into lengthInput. With both fields filled, the submit button must be
        // enabled.
        login.binding.accountInput.editText!!.setText(account)
        login.binding.lengthInput.editText!!.setText(password)
        assertTrue(login.binding.submitButton.isEnabled)
        login.binding.submitButton.performClick()
        // The wait only sees that the login request went out. The extra settle lets the app act on
        // the response before the caller asserts.
        Host.settleUntil { Host.server().requests().any { it.startsWith("POST px-merchant-func/app/user/login ") } }
        Host.settle()
    }

    @Test
    fun theRightPasswordSignsInAndOpensHome() {
        val (activity, host) = openLogin()
        logIn(shown(host) as LoginFragment, "owner01", "Owner#2024")
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // accountFor maps the stored token back to the account it was issued for, proving the
        // saved token is owner01's.
        assertEquals("owner01", Host.server().accountFor(runBlocking { repository.getAccessToken() }))
    }

    @Test
    fun aWrongPasswordMarksThePasswordFieldAndStaysOnLogin() {
        val (activity, host) = openLogin()
        val login = shown(host) as LoginFragment
        logIn(login, "owner01", "Wrong#2024")
        assertNull(shadowOf(activity).nextStartedActivity)
        // The token stays the empty string set in setUp, and the password field's texts include
        // the string with that resource id.
        assertEquals("", runBlocking { repository.getAccessToken() })
        assertTrue(texts(login.binding.lengthInput).contains(app.getString(2131951826)))
    }

    @Test
    fun aRememberedAccountPreFillsTheNextLogin() {
        val (_, host) = openLogin()
        val login = shown(host) as LoginFragment
        // Ticking the checkbox before logging in makes login remember the account.
        login.binding.checkBox.performClick()
        logIn(login, "owner01", "Owner#2024")
        // readLoginAccountV1 gives back the plain account saved through the encrypted store.
        assertEquals("owner01", runBlocking { repository.readLoginAccountV1() })
        // A second login screen in the same test must find the remembered account already typed
        // in.
        val (_, again) = openLogin()
        assertEquals("owner01", (shown(again) as LoginFragment).binding.accountInput.editText!!.text.toString())
    }

    private fun askForReset(account: String, email: String): NavHostFragment {
        val (_, host) = openLogin()
        (shown(host) as LoginFragment).binding.titleView.performClick()
        Host.settle()
        val forgot = shown(host) as ForgotPasswordFragment
        // The button starts disabled and is enabled once both fields hold text. The field named
        // passwordLayout takes the email.
        assertFalse(forgot.binding.button.isEnabled)
        forgot.binding.accountLayout.editText!!.setText(account)
        forgot.binding.passwordLayout.editText!!.setText(email)
        assertTrue(forgot.binding.button.isEnabled)
        forgot.binding.button.performClick()
        Host.settleUntil { Host.server().requests().any { it.startsWith("POST px-merchant-func/app/user/forget_password ") } }
        Host.settle()
        return host
    }

    @Test
    fun aKnownAccountAndEmailGetTheResetSuccessPage() {
        val host = askForReset("owner01", "owner01@example.com")
        // A known account with its email moves navigation on to the success page.
        assertTrue(shown(host) is ForgotPasswordResetSuccessFragment)
        assertTrue(Host.server().requests().any { it.startsWith("POST px-merchant-func/app/user/forget_password 200 0000") })
    }

    @Test
    fun anUnknownAccountStaysOnTheFormWithTheServersMessage() {
        val host = askForReset("nobody01", "nobody01@example.com")
        assertTrue(shown(host) is ForgotPasswordFragment)
        // nobody01 is unknown to the server. The form stays, a dialog shows the server's message,
        // and no 200 0000 response appears in the log.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(Host.server().requests().any { it.contains("forget_password 200 0000") })
    }
}
