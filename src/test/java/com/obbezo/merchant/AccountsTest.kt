/*
 * Drives the account management screens and the account contact window under Robolectric against
 * the in-process Host server, checking both what the screens show and what the server ends up
 * storing in its data. Each test starts an activity from the intent its navigate helper hands to
 * the application, then alternates taps with Host.settle or Host.settleUntil so coroutines,
 * navigation and server replies finish before the next assertion. setUp empties the server's
 * request log and signs in as owner01, so request assertions only see the current test's calls.
 * The helpers read the fragment on top of a nav host, the list's names and the server's stored
 * records.
 */
package com.obbezo.merchant

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.adapter.AccountAdapter
import app.checkout.SelectionViewModel
import app.prefs.PreferenceRepository
import com.google.gson.JsonObject
import com.obbezo.merchant.accountcontact.AccountContactWindowActivity
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment
import com.obbezo.merchant.accountmanagement.AccountManagementActivity
import com.obbezo.merchant.accountmanagement.navigation.AccountCreateFragment
import com.obbezo.merchant.accountmanagement.navigation.AccountEditFragment
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
import com.obbezo.merchant.core.ui.PXPPickerDialog
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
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

/** Account management and the account contact window, from the intents the settings rows build. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private lateinit var app: MainApplication

    @Before
    fun setUp() {
        // Cleared first so each test's checks on the request log, such as the role/store_list
        // wait, only match calls that test made.
        Host.server().requests().clear()
        app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Stores a fresh token pair for owner01, so the screens' calls are made as a signed-in
        // user.
        saveTokens(Host.server().issueTokens("owner01"))
    }

    /**
     * The nav host's child fragment manager holds the current destination; first() throws if
     * nothing is shown yet.
     */
    private fun shown(host: NavHostFragment): Fragment = host.childFragmentManager.fragments.first()

    /**
     * Reads currentList, the list the adapter has already committed, so callers must settle until
     * it changes.
     */
    private fun names(list: AccountManagementFragment) =
        (list.binding.recyclerView.adapter as AccountAdapter).currentList.map { it.name }

    /**
     * Looks the account up in the server's stored data by its account field and returns null once
     * it is gone, which the delete step waits for.
     */
    private fun seedAccount(name: String) =
        Host.server().data().getAsJsonArray("accounts").map { it as JsonObject }.firstOrNull { it["account"].asString == name }

    /** A tap on the form's spinner opens its sheet; a tap on the sheet's row that shows [text], then on its button. */
    private fun choose(spinner: View, row: Int, text: String, button: Int) {
        tap(spinner)
        Host.settle()
        // The latest dialog is the sheet the spinner opened; its decor view is kept so the button
        // is later searched inside that same sheet.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The row is matched by id and by the text it shows, so among several rows with one id the
        // one showing [text] is tapped; first throws if none matches.
        tap(views(sheet).first { it.id == row && joinedTexts(it).contains(text) })
        Host.settle()
        tap(sheet.findViewById(button))
        Host.settle()
    }

    @Test
    fun anAccountIsCreatedListedEditedAndDeletedButAnUndeletableOneStays() {
        // navigate only asks the application to start the screen; the started intent is taken back
        // with nextStartedActivity and built by hand.
        AccountManagementActivity.navigate(app)
        val activity = Robolectric.buildActivity(AccountManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val list = shown(host) as AccountManagementFragment
        // Waits for the list from the server; the seeded data yields the owner and one clerk in
        // this order.
        Host.settleUntil { names(list).isNotEmpty() }
        assertEquals(listOf("owner01", "clerk01"), names(list))

        list.binding.icon.performClick()
        // The form's sheets need the role and store list, so the wait also covers its 200 reply
        // before any spinner is tapped.
        Host.settleUntil { shown(host) is AccountCreateFragment && Host.server().requests().any { it.contains("role/store_list 200") } }
        val create = shown(host) as AccountCreateFragment
        create.binding.nameLayout.editText!!.setText("cashier01")
        create.binding.emailLayout.editText!!.setText("cashier01@example.com")
        choose(create.binding.roleSpinner.edittext, R.id.cl_role, "Clerk", R.id.button)
        choose(create.binding.storeSpinner.edittext, R.id.avatar_container, "Pier Road", R.id.btn_submit)
        tap(create.binding.btnNavigateAction)
        // Saving returns to the list, which must show the new name before the stored record is
        // read.
        Host.settleUntil { shown(host) is AccountManagementFragment && names(shown(host) as AccountManagementFragment).contains("cashier01") }
        val created = seedAccount("cashier01")!!
        // The choices are stored as ids: Clerk as role 2 and Pier Road as the single store 1 in
        // the seeded data.
        assertEquals(2, created["role_id"].asInt)
        assertEquals(listOf(1), created["store_ids"].asJsonArray.map { it.asInt })

        // Its row, the picker's Edit, another role in the sheet, save.
        tap(views((shown(host) as AccountManagementFragment).binding.recyclerView).first { it.isClickable && joinedTexts(it).contains("cashier01") })
        Host.settle()
        tapDialogText("Edit")
        // Waiting until the edit form shows the stored role Clerk makes sure the form holds the
        // account's values before the new role is chosen.
        Host.settleUntil { (shown(host) as? AccountEditFragment)?.binding?.roleSpinner?.text == "Clerk" }
        val edit = shown(host) as AccountEditFragment
        choose(edit.binding.roleSpinner.edittext, R.id.cl_role, "Manager", R.id.button)
        tap(edit.binding.btnNavigateAction)
        // The save is checked in the server's data, where Manager is stored as role id 1.
        Host.settleUntil { seedAccount("cashier01")!!["role_id"].asInt == 1 }
        assertEquals(1, seedAccount("cashier01")!!["role_id"].asInt)

        // The create form's view model is used to call deleteAccount directly, without the row's
        // picker.
        val viewModel = create.viewModel
        val id = created["user_id"].asInt
        // Account 1 stays: this call ends in a dialog, and the request log below must show its
        // request with 200 and 2003.
        viewModel.deleteAccount(1)
        Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewModel.deleteAccount(id)
        // The created account's delete removes it from the server's data; the extra settle lets
        // the list reload before its names are compared.
        Host.settleUntil { seedAccount("cashier01") == null }
        Host.settle()
        assertEquals(listOf("owner01", "clerk01"), names(shown(host) as AccountManagementFragment))
        // startsWith pins the method, the path with account 1, the status and the 2003 that
        // follows it in the log line.
        assertTrue(Host.server().requests().any { it.startsWith("DELETE px-merchant-func/app/user/account/1 200 2003") })
    }

    @Test
    fun aDialogOpenWhenTheScreenIsRebuiltClosesAndTheFormStillTakesARole() {
        AccountManagementActivity.navigate(app)
        // The controller is kept rather than the activity, since recreate replaces the activity;
        // screen.get() returns the current one after each rebuild.
        val screen = Robolectric.buildActivity(AccountManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Rebuilt as on a turn of the device: the open picker or sheet closes, since it can't report to the new screen.
        fun rebuild() {
            screen.recreate()
            Host.settle()
            // No dialog may still be showing after the rebuild, whether it was the row picker, the
            // store sheet or the role sheet.
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        }
        Host.settleUntil { names(shown(screen.get()) as AccountManagementFragment).isNotEmpty() }
        // Opens the picker of clerk01's row and leaves it open across the rebuild.
        tap(views((shown(screen.get()) as AccountManagementFragment).binding.recyclerView).first { it.isClickable && joinedTexts(it).contains("clerk01") })
        Host.settle()
        rebuild()
        tap((shown(screen.get()) as AccountManagementFragment).binding.icon)
        Host.settleUntil { shown(screen.get()) is AccountCreateFragment && Host.server().requests().any { it.contains("role/store_list 200") } }
        // Opens the store sheet and leaves it open across the next rebuild.
        tap((shown(screen.get()) as AccountCreateFragment).binding.storeSpinner.edittext)
        Host.settle()
        rebuild()
        tap((shown(screen.get()) as AccountCreateFragment).binding.roleSpinner.edittext)
        Host.settle()
        rebuild()
        // After three rebuilds the role sheet must still open and its choice must reach the
        // rebuilt form.
        choose((shown(screen.get()) as AccountCreateFragment).binding.roleSpinner.edittext, R.id.cl_role, "Clerk", R.id.button)
        assertEquals("Clerk", (shown(screen.get()) as AccountCreateFragment).binding.roleSpinner.text)
    }

    private fun openContact(code: String): Pair<AccountContactWindowActivity, AccountContactFragment> {
        // Brand and [code] go into the intent; the window loads the contact of the merchant with
        // that code.
        AccountContactWindowActivity.navigate(app, "Brand", code)
        val activity = Robolectric.buildActivity(AccountContactWindowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val contact = shown(host) as AccountContactFragment
        // Waits for the contact load's 200 reply, then settles once more so its values reach the
        // fields before the test reads them.
        Host.settleUntil { Host.server().requests().any { it.startsWith("GET shop-merchant-func/app/merchant/contact_info/$code 200") } }
        Host.settle()
        return activity to contact
    }

    /** A tap on the phone-type spinner, the wheel turned to [type], then its confirm button. */
    private fun phoneType(contact: AccountContactFragment, type: String) {
        tap(contact.binding.spinner.edittext)
        Host.settle()
        // The picker is found by the tag the fragment shows it under; another tag gives null and
        // the cast fails.
        val picker = contact.childFragmentManager.findFragmentByTag("AccountContactFragment.onPhoneTypeClick") as PXPPickerDialog
        // The picker takes the screen's width, so its buttons' words don't break.
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, picker.dialog!!.window!!.attributes.width)
        // The wheel is set by index into picker.values, so a [type] absent from them gives -1.
        picker.picker.value = picker.values.indexOf(type)
        // Only the confirm button hands the wheel's value to the form.
        tap(picker.rootView.findViewById(R.id.confirmBtn))
        Host.settle()
    }

    @Test
    fun theContactWindowSwitchesLandlineToMobileAndBackRefusesAnInvalidMobileAndSaves() {
        val (activity, contact) = openContact("M0001")
        // The stored landline is split: the area code 02 in noteInput and the number in
        // amountInput.
        assertEquals("02", contact.binding.noteInput.text.toString())
        assertEquals("12345678", contact.binding.amountInput.text.toString())
        // Each e-mail row's remove button sits after its field, not over the address.
        views(activity.window.decorView).filterIsInstance<StrokeEditTextWithRemoveButtonLayout>().forEach { assertTrue(it.editText!!.right <= it.removeButton.left) }
        // With nothing changed yet, submit stays disabled.
        assertFalse(contact.binding.submitButton.isEnabled)

        phoneType(contact, "Mobile")
        // Mobile hides typeLayout; switching back to Phone shows it again below.
        assertFalse(contact.binding.typeLayout.isShown)
        contact.binding.amountLayout.editText!!.setText("0812345678")
        // 0812345678 is refused as a mobile number, so submit stays disabled.
        assertFalse(contact.binding.submitButton.isEnabled)
        phoneType(contact, "Phone")
        assertTrue(contact.binding.typeLayout.isShown)
        // Back on Phone, a new eight-digit number makes the form valid.
        contact.binding.amountInput.setText("87654321")
        tap(contact.binding.submitButton)
        Host.settleUntil { activity.isFinishing }
        val saved = Host.server().data().getAsJsonArray("contacts").map { it as JsonObject }.first { it["merchant_code"].asString == "M0001" }
        // The saved phone joins area code and number with a hyphen: 02 and 87654321 give
        // 02-87654321.
        assertEquals("02-87654321", saved["merchant_contact_phone"].asString)
        // The loaded e-mail address is saved unchanged as the first entry.
        assertEquals("billing@harbourtea.example", saved["merchant_contact_email"].asJsonArray[0].asString)
    }

    @Test
    fun theContactWindowsEmailRowsTakeFocusAndSaveFollowsTheirAddresses() {
        val (activity, contact) = openContact("M0001")
        fun rows() = views(activity.window.decorView).filterIsInstance<StrokeEditTextWithRemoveButtonLayout>()
        // A touch focuses the empty row, which puts up the next empty row.
        assertTrue(rows()[1].editText!!.requestFocus())
        Host.settle()
        assertEquals(3, rows().size)
        rows()[1].editText!!.setText("ops@harbourtea.example")
        // One valid new address is enough to enable submit.
        assertTrue(contact.binding.submitButton.isEnabled)
        assertTrue(rows()[2].editText!!.requestFocus())
        rows()[2].editText!!.setText("abc@")
        // abc@ is not a valid address, and one bad row disables submit for the whole form.
        assertFalse(contact.binding.submitButton.isEnabled)
        tap(rows()[2].removeButton)
        // Removing the bad row enables submit again.
        assertTrue(contact.binding.submitButton.isEnabled)
        tap(contact.binding.submitButton)
        Host.settleUntil { activity.isFinishing }
        val saved = Host.server().data().getAsJsonArray("contacts").map { it as JsonObject }.first { it["merchant_code"].asString == "M0001" }
        // The saved list keeps the rows' order and leaves out the removed row.
        assertEquals(listOf("billing@harbourtea.example", "ops@harbourtea.example"), saved["merchant_contact_email"].asJsonArray.map { it.asString })
    }

    @Test
    fun backWithAnUnsavedContactAsksAndStayKeepsThePageWhileLeaveLeaves() {
        val (activity, contact) = openContact("M0001")
        // One changed number is enough for back to ask before leaving.
        contact.binding.amountInput.setText("11112222")
        fun back(word: String) {
            // Each back press opens the question again, and the word tapped picks its button.
            activity.onBackPressedDispatcher.onBackPressed()
            Host.settle()
            tapDialogText(word)
            Host.settle()
        }
        back(app.getString(R.string.edit_email_stay))
        // Stay closes the question and keeps the window open.
        assertFalse(activity.isFinishing)
        back(app.getString(R.string.edit_email_leave))
        // Leave drops the unsaved change and finishes the window.
        assertTrue(activity.isFinishing)
    }
}
