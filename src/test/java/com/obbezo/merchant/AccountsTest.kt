package com.obbezo.merchant

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.adapter.AccountAdapter
import app.checkout.SelectionViewModel
import app.prefs.PreferenceRepository
import account.AccountState
import com.google.gson.JsonObject
import com.obbezo.merchant.accountcontact.AccountContactWindowActivity
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment
import com.obbezo.merchant.accountmanagement.AccountManagementActivity
import com.obbezo.merchant.accountmanagement.navigation.AccountCreateFragment
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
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
        Host.server().requests().clear()
        app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        saveTokens(Host.server().issueTokens("owner01"))
    }

    private fun shown(host: NavHostFragment): Fragment = host.childFragmentManager.fragments.first()

    private fun names(list: AccountManagementFragment) =
        (list.binding.recyclerView.adapter as AccountAdapter).currentList.map { it.name }

    private fun seedAccount(name: String) =
        Host.server().data().getAsJsonArray("accounts").map { it as JsonObject }.firstOrNull { it["account"].asString == name }

    @Test
    fun anAccountIsCreatedListedEditedAndDeletedButAnUndeletableOneStays() {
        AccountManagementActivity.navigate(app)
        val activity = Robolectric.buildActivity(AccountManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val list = shown(host) as AccountManagementFragment
        Host.settleUntil { names(list).isNotEmpty() }
        assertEquals(listOf("owner01", "clerk01"), names(list))

        list.binding.icon.performClick()
        Host.settleUntil { shown(host) is AccountCreateFragment && Host.server().requests().any { it.contains("role/store_list 200") } }
        val create = shown(host) as AccountCreateFragment
        create.binding.nameLayout.editText!!.setText("cashier01")
        create.binding.emailLayout.editText!!.setText("cashier01@example.com")
        // The role and store sheets' choices, as they leave them in the form.
        create.viewModel.count.value = 2
        create.binding.roleSpinner.text = "Clerk"
        create.viewModel.visibleList.value = create.viewModel.visibleList.value!!.map { it.copy(selected = it.id == 1) }
        create.refreshSelectedItems()
        assertTrue(create.binding.btnNavigateAction.isEnabled)
        create.binding.btnNavigateAction.performClick()
        Host.settleUntil { shown(host) is AccountManagementFragment && names(shown(host) as AccountManagementFragment).contains("cashier01") }
        val created = seedAccount("cashier01")!!
        assertEquals(listOf(1), created["store_ids"].asJsonArray.map { it.asInt })

        val viewModel = create.viewModel
        val id = created["user_id"].asInt
        viewModel.update(id, AccountState("cashier01", "cashier01@example.com", 3, listOf(1, 2))) {}
        Host.settleUntil { seedAccount("cashier01")!!["role_id"].asInt == 3 }

        viewModel.deleteAccount(1)
        Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewModel.deleteAccount(id)
        Host.settleUntil { seedAccount("cashier01") == null }
        Host.settle()
        assertEquals(listOf("owner01", "clerk01"), names(shown(host) as AccountManagementFragment))
        assertTrue(Host.server().requests().any { it.startsWith("DELETE px-merchant-func/app/user/account/1 200 2003") })
    }

    private fun openContact(code: String): Pair<AccountContactWindowActivity, AccountContactFragment> {
        AccountContactWindowActivity.navigate(app, "Brand", code)
        val activity = Robolectric.buildActivity(AccountContactWindowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val contact = shown(host) as AccountContactFragment
        Host.settleUntil { Host.server().requests().any { it.startsWith("GET shop-merchant-func/app/merchant/contact_info/$code 200") } }
        Host.settle()
        return activity to contact
    }

    @Test
    fun theContactWindowSavesAValidChangeAndRefusesAnInvalidMobile() {
        val (_, landline) = openContact("M0001")
        assertEquals("02", landline.binding.noteInput.text.toString())
        assertEquals("12345678", landline.binding.amountInput.text.toString())
        assertFalse(landline.binding.submitButton.isEnabled)

        val (activity, mobile) = openContact("M0002")
        mobile.binding.amountLayout.editText!!.setText("0812345678")
        assertFalse(mobile.binding.submitButton.isEnabled)
        mobile.binding.amountLayout.editText!!.setText("0987654321")
        assertTrue(mobile.binding.submitButton.isEnabled)
        mobile.binding.submitButton.performClick()
        Host.settleUntil { activity.isFinishing }
        val saved = Host.server().data().getAsJsonArray("contacts").map { it as JsonObject }.first { it["merchant_code"].asString == "M0002" }
        assertEquals("0987654321", saved["merchant_contact_phone"].asString)
        assertEquals("accounts@lantern.example", saved["merchant_contact_email"].asJsonArray[0].asString)
    }
}
