/*
 * Tests the store screens under Robolectric against the server data held by Host. They cover
 * switching the current store from Home, editing a store's phone, setting business hours and a
 * leave day, and backing out of an unsaved edit. setUp prepares config and the first user, stores
 * owner01's tokens with merchant code M0001, and clears NotificationRouter's session data source.
 * openHome then waits for that source to be set again. Screens are driven by the text they show:
 * texts collects TextViews, shows and click search them, and page, child and storeInfo pick
 * fragments by class. tearDown restores owner01's default store for the other test classes.
 */
package com.obbezo.merchant

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bootstrap.NotificationRouter
import app.databinding.MainListBinding
import app.prefs.PreferenceRepository
import com.obbezo.merchant.home.HomeActivity
import app.databinding.BusinessHoursBinding
import com.obbezo.merchant.core.ui.PXPPeriodPicker
import com.obbezo.merchant.core.ui.PXPPickerDialog
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.management.StoreInfoSettingActivity
import com.obbezo.merchant.management.SwitchStoreActivity
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import com.obbezo.merchant.management.navigation.StoreInfoFragment
import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stand.AppStart.Host

/** Stores: switching the current store, a store's info and its business hours, leaving with unsaved edits. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    /**
     * A getter, so each use reads the application of the current test rather than one kept from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        val server = Host.server()
        server.data().getAsJsonObject("config").addProperty("app_update_type", 1)
        // users[0] is owner01's record; the switch test and tearDown rely on that position. Its
        // default store starts at S0001 in every test.
        server.data().getAsJsonArray("users")[0].asJsonObject.addProperty("default_store", "S0001")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Nulled so openHome can wait for Home to set it again; a value left from an earlier test
        // would end that wait at once.
        NotificationRouter.session.dataSource = null
        saveTokens(server.issueTokens("owner01"))
        // M0001 is the merchant code the switch test expects to become M0002.
        runBlocking { PreferenceRepository.getInstance(app).setMerchantCode("M0001") }
    }

    /** The switch test moves owner01's default store; the server is shared by every test class in this JVM. */
    @After
    fun tearDown() {
        Host.server().data().getAsJsonArray("users")[0].asJsonObject.addProperty("default_store", "S0001")
    }

    /**
     * Depth-first walk that appends every TextView, including those nested in ViewGroups, to one
     * list. Each top-level call gets a fresh default list.
     */
    private fun texts(view: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (view is TextView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * isShown skips text in hidden views, and contains also matches the name inside a longer text.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { it.isShown && it.text.toString().contains(text) }

    /** Clicks the nearest clickable view around the text shown. */
    private fun Activity.click(text: String) {
        // An exact match, unlike shows; first throws if no shown TextView has this text. The loop
        // climbs parents until it reaches a clickable view, so tapping a row's label reaches the
        // row.
        var view: View = texts(window.decorView).first { it.isShown && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Waits both for NotificationRouter's session data source and for Pier Road, the name of store
     * S0001, to appear on Home.
     */
    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .also { home -> Host.settleUntil { NotificationRouter.session.dataSource != null && home.shows("Pier Road") } }

    /**
     * Opens the store list directly, without going through Home, and waits until Pier Road is
     * listed.
     */
    private fun openList() = Robolectric.buildActivity(StoreInfoSettingActivity::class.java,
        Intent(app, StoreInfoSettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        .also { activity -> Host.settleUntil { activity.shows("Pier Road") } }

    private fun openStore(name: String): StoreInfoSettingActivity {
        val activity = openList()
        activity.click(name)
        // Waits for the store page and for the info form's emailView to be filled from the loaded
        // store, so callers never read an empty form.
        Host.settleUntil { page(activity) != null && storeInfo(activity)?.binding?.emailView?.text?.isNotEmpty() == true }
        return activity
    }

    /**
     * The per-store page. Null means the list is showing again, which leaveBack and the
     * unsaved-edit test wait for.
     */
    private fun page(activity: FragmentActivity) = fragments(activity).firstOrNull { it is StoreInfoSettingFragment } as StoreInfoSettingFragment?

    private inline fun <reified F : Fragment> child(activity: FragmentActivity): F? = fragments(activity).firstOrNull { it is F } as F?

    private fun storeInfo(activity: FragmentActivity) = child<StoreInfoFragment>(activity)

    @Test
    fun switchingToAStoreOfAnotherMerchantShowsItOnHome() {
        val home = openHome()
        // HomeFragment's store-management icon is what starts SwitchStoreActivity.
        val tab = fragments(home).first { it is HomeFragment } as HomeFragment
        (tab.binding as MainListBinding).ivStoreManagement.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SwitchStoreActivity::class.java.name, intent.component!!.className)
        val switch = Robolectric.buildActivity(SwitchStoreActivity::class.java, intent).setup().get()
        // The switch screen first lists merchants; choosing Lantern Noodle Bar loads its stores,
        // among them Station Square.
        Host.settleUntil { switch.shows("Lantern Noodle Bar") }
        switch.click("Lantern Noodle Bar")
        Host.settleUntil { switch.shows("Station Square") }
        switch.click("Station Square")
        Host.settle()
        switch.findViewById<View>(R.id.btn_confirm).performClick()
        Host.settleUntil { switch.isFinishing }
        assertTrue(switch.isFinishing)
        // Confirming must move owner01's default store on the server to S0101 and change the
        // stored merchant code to M0002.
        assertEquals("S0101", Host.server().data().getAsJsonArray("users")[0].asJsonObject.get("default_store").asString)
        assertEquals("M0002", runBlocking { PreferenceRepository.getInstance(app).getMerchantCode() })
        // A Home built after the switch must show the new store's name.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Host.settleUntil { again.shows("Station Square") }
        assertTrue(again.shows("Station Square"))
    }

    @Test
    fun editingAStorePhoneAndSavingReloadsTheSameValues() {
        openHome()
        val activity = openStore("Pier Road")
        val form = storeInfo(activity)!!.binding
        // The area code and the number each in its own box.
        assertEquals("02", form.emailView.text.toString())
        assertEquals("12345678", form.storeNameView.text.toString())
        val save = activity.findViewById<View>(R.id.btn_submit)
        // Save stays disabled until a field differs from the loaded values.
        assertTrue(!save.isEnabled)
        form.storeNameView.setText("87654321")
        Host.settle()
        assertTrue(save.isEnabled)
        save.performClick()
        // The server stores the phone as area code, hyphen and number: 02 and 87654321 become
        // 02-87654321.
        Host.settleUntil { Host.server().data().getAsJsonObject("store_operate").getAsJsonObject("S0001").get("contact_phone").asString == "02-87654321" }
        // Saving leaves the info page, and reopening the store then reloads its values from the
        // server.
        Host.settleUntil { storeInfo(activity) == null }
        val again = openStore("Pier Road")
        assertEquals("02", storeInfo(again)!!.binding.emailView.text.toString())
        assertEquals("87654321", storeInfo(again)!!.binding.storeNameView.text.toString())
    }

    /**
     * Opens a store's page and selects its second tab, business hours. loaded decides when the
     * fragment's data counts as in, since each caller waits for different data.
     */
    private fun openHours(activity: StoreInfoSettingActivity, name: String, loaded: (BusinessHoursFragment) -> Boolean): BusinessHoursFragment {
        activity.click(name)
        Host.settleUntil { page(activity) != null }
        page(activity)!!.binding.tabLayout.getTabAt(1)!!.select()
        Host.settleUntil { child<BusinessHoursFragment>(activity)?.let(loaded) == true }
        return child<BusinessHoursFragment>(activity)!!
    }

    private fun pick(hours: BusinessHoursFragment, value: String) {
        // Settles first so a picker shown by the previous action is attached before the tag
        // lookup.
        Host.settle()
        val picker = hours.childFragmentManager.findFragmentByTag("OnPeriodPickerClick") as PXPPickerDialog
        // Selects the wanted value by its index in the picker's values list and then confirms.
        picker.picker.value = picker.values.indexOf(value)
        picker.rootView.findViewById<View>(R.id.confirmBtn).performClick()
        Host.settle()
    }

    private fun leaveBack(activity: StoreInfoSettingActivity) {
        // Goes back from the store page to the list and waits until the page fragment is gone.
        activity.onBackPressedDispatcher.onBackPressed()
        Host.settleUntil { page(activity) == null }
    }

    @Test
    fun settingMondaysHoursAndALeaveDayAndSavingReloadsThem() {
        openHome()
        val activity = openList()
        var hours = openHours(activity, "Pier Road") { it.viewModel.schedule.value?.monday != null }
        var form = hours.binding
        // Each day row holds one PXPPeriodPicker per period; Monday's first period loads opening
        // at 09:00.
        val monday = form.businessHoursItem1.container.getChildAt(0) as PXPPeriodPicker
        assertEquals("09:00", monday.binding.tvOpen.text.toString())
        monday.openTimeClickAction!!.invoke()
        Host.settle()
        // The open-time picker's values start at 00:00.
        assertEquals("00:00", (hours.childFragmentManager.findFragmentByTag("OnPeriodPickerClick") as PXPPickerDialog).values[0])
        pick(hours, "10:30")
        // A leave day, all day long: the switch adds a day, the date comes from the calendar.
        form.businessHoursItem8.itemSwitch.switchStatus = true
        Host.settle()
        val leave = form.businessHoursItem8.container.getChildAt(0) as PXPTemporaryLeaveEditor
        leave.binding.tvDate.performClick()
        Host.settle()
        val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Three days after today, so the leave date is in the future whatever day the test runs.
        // Calendar months are zero-based, and updateDate takes them that way.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        calendar.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        // The editor keeps its date as yyyy/MM/dd, and the same string is then searched for in the
        // saved JSON.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day.time)
        assertEquals(date, leave.date)
        leave.periodPicker.openTimeClickAction!!.invoke()
        pick(hours, app.getString(R.string.full_day))
        // Open on national holidays from now on.
        form.permanentlyClosedSwitch.switchStatus = false
        val save = activity.findViewById<View>(R.id.btn_submit)
        assertTrue(save.isEnabled)
        save.performClick()
        // Waits until S0001's saved hours contain the leave date.
        Host.settleUntil { Host.server().data().getAsJsonObject("business_hours").getAsJsonObject("S0001").toString().contains(date) }
        val stored = Host.server().data().getAsJsonObject("business_hours").getAsJsonObject("S0001")
        // Times are stored without a colon, so 10:30 is saved as 1030.
        assertEquals("1030", stored.getAsJsonObject("business_hours").getAsJsonObject("monday").getAsJsonArray("periods")[0].asJsonObject.get("open").asString)
        // Saturday stays all day, with no time stored.
        assertTrue(stored.getAsJsonObject("business_hours").getAsJsonObject("saturday").get("all_day").asBoolean)
        val storedLeave = stored.getAsJsonObject("holidays").getAsJsonArray("temporary_leave")[0].asJsonObject
        assertTrue(storedLeave.get("all_day").asBoolean)
        assertTrue(!stored.getAsJsonObject("holidays").get("national_holidays_off").asBoolean)
        // Waits for the page's action button to turn off after the save before going back; as the
        // last test shows, back with unsaved edits asks first.
        Host.settleUntil { page(activity)!!.binding.actionButton.isEnabled.not() }
        // Another store opened next in the same screen starts from its own hours: no Monday, no leave day.
        leaveBack(activity)
        // Old Market's data counts as loaded when its Tuesday opens at 1000. An empty Monday and
        // no leave rows show that nothing carried over from Pier Road.
        hours = openHours(activity, "Old Market") { it.viewModel.summary.value?.businessHours?.tuesday?.periods?.firstOrNull()?.open == "1000" }
        form = hours.binding
        assertTrue(!form.businessHoursItem1.itemSwitch.switchStatus && form.businessHoursItem1.container.childCount == 0)
        assertEquals(0, form.businessHoursItem8.container.childCount)
        // Back at the first store, the saved hours and leave day come back.
        leaveBack(activity)
        // Waits for the saved 1030 rather than for any Monday, so data left from before the save
        // cannot end the wait.
        hours = openHours(activity, "Pier Road") { it.viewModel.schedule.value?.monday?.periods?.firstOrNull()?.open == "1030" }
        form = hours.binding
        assertEquals("10:30", (form.businessHoursItem1.container.getChildAt(0) as PXPPeriodPicker).binding.tvOpen.text.toString())
        val reloaded = form.businessHoursItem8.container.getChildAt(0) as PXPTemporaryLeaveEditor
        assertEquals(date, reloaded.date)
        assertEquals(app.getString(R.string.full_day), reloaded.periodPicker.binding.tvOpen.text.toString())
        assertTrue(!form.permanentlyClosedSwitch.switchStatus)
    }

    @Test
    fun backWithUnsavedEditsAsksAndLeaving() {
        openHome()
        val activity = openStore("Pier Road")
        storeInfo(activity)!!.binding.storeNameView.setText("11112222")
        Host.settle()
        activity.onBackPressedDispatcher.onBackPressed()
        Host.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog asks about keeping on editing; tapping the keep text then leaves the page
        // without saving.
        assertTrue(texts(dialog.window!!.decorView).any { it.text.toString() == app.getString(R.string.store_setting_keep_editing) })
        texts(dialog.window!!.decorView).first { it.text.toString() == app.getString(R.string.keep) }.performClick()
        Host.settleUntil { page(activity) == null }
        assertTrue(page(activity) == null)
        // The list is showing again, with Old Market among the stores.
        assertTrue(activity.shows("Old Market"))
        // Nothing was saved.
        assertTrue(!Host.server().data().getAsJsonObject("store_operate").getAsJsonObject("S0001").get("contact_phone").asString.endsWith("11112222"))
    }
}
