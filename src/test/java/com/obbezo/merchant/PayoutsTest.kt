/*
 * Checks the payout screens against the server's seeded payouts, captures and capture_cycles data.
 * setUp grants notifications, saves tokens for owner01 and opens and finishes HomeActivity once,
 * so the current merchant and store are resolved before any payout screen starts. payouts gives
 * the expected rows by filtering the seeded data to merchant M0001, with an optional status and
 * month; openList builds the list activity and waits for rows; pick drives a wheel picker dialog
 * opened from a filter box. The tests compare adapter counts and row texts, joined by joinedTexts.
 */
package com.obbezo.merchant

import android.Manifest
import android.content.Intent
import android.view.View
import app.bootstrap.NotificationRouter
import app.databinding.ItemListBinding
import app.databinding.ListPanelBinding
import app.databinding.PaymentFormBaseBinding
import app.prefs.PreferenceRepository
import com.google.gson.JsonObject
import com.obbezo.merchant.captureappropriationcycle.CaptureAppropriationCycleActivity
import com.obbezo.merchant.captureappropriationcycle.navigation.CaptureAppropriationCycleFragment
import com.obbezo.merchant.core.ui.PXPPickerDialog
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.order.AppropriationInfoActivity
import com.obbezo.merchant.order.navigation.AppropriationDetailFragment
import com.obbezo.merchant.order.navigation.AppropriationListFragment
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
import org.robolectric.shadows.ShadowDialog
import stand.AppStart.Host

/** Payouts: the list by month and status, a payout's detail with its captures, the report e-mail, the cycle screen. */
@RunWith(RobolectricTestRunner::class)
class PayoutsTest {
    /**
     * Set in setUp before any test runs; reading it earlier throws.
     */
    private lateinit var app: MainApplication

    @Before
    fun setUp() {
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        saveTokens(Host.server().issueTokens("owner01"))
        // Home resolves the current merchant and store after login.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Host.settleUntil { NotificationRouter.session.dataSource != null }
        // The home activity is only needed for the merchant and store it resolves, so it is closed
        // at once.
        home.finish()
    }

    /**
     * A null status or month keeps every payout of M0001; a month matches as a prefix of
     * update_date, built as year, slash and two-digit month, so month 3 becomes "/03".
     */
    private fun payouts(status: String?, month: String?) = Host.server().data().getAsJsonArray("payouts").map { it.asJsonObject }
        .filter { it.get("merchant_code").asString == "M0001" && (status == null || it.get("appropriation_status").asString == status) }
        .filter { month == null || it.get("update_date").asString.startsWith(month) }

    /** The payout list as the settings row opens it. */
    private fun openList(): Pair<AppropriationInfoActivity, AppropriationListFragment> {
        val activity = Robolectric.buildActivity(AppropriationInfoActivity::class.java, Intent(app, AppropriationInfoActivity::class.java)).setup().get()
        // The cast fails if the nav host shows another fragment; the wait passes at the first row
        // laid out.
        Host.settleUntil { ((shown(activity) as AppropriationListFragment).binding as ItemListBinding).rvContent.childCount > 0 }
        return activity to shown(activity) as AppropriationListFragment
    }

    /**
     * Opens the picker behind a filter box, finds it by its tag and confirms the given value.
     */
    private fun pick(fragment: AppropriationListFragment, spinner: View, tag: String, value: String) {
        tap(spinner.findViewById(R.id.editText))
        Host.settle()
        val dialog = fragment.childFragmentManager.findFragmentByTag(tag) as PXPPickerDialog
        // The wheel is set straight to the value's index; indexOf gives -1 for a value the dialog
        // lacks.
        dialog.picker.value = dialog.values.indexOf(value)
        tap(dialog.rootView.findViewById(R.id.confirmBtn))
    }

    @Test
    fun theListForAMonthAndAStatus() {
        val (_, fragment) = openList()
        val binding = fragment.binding as ItemListBinding
        // The month wheel opens on the word its box shows, so Confirm without turning keeps every payout.
        tap(binding.timeFilter.findViewById(R.id.editText))
        Host.settle()
        val wheel = fragment.childFragmentManager.findFragmentByTag("PaymentRecordListFragment.onTimeClick") as PXPPickerDialog
        // The wheel must open on the entry the box already shows, so confirming without turning
        // changes no filter.
        assertEquals(binding.timeFilter.text, wheel.values[wheel.picker.value])
        tap(wheel.rootView.findViewById(R.id.confirmBtn))
        Host.settle()
        assertEquals(payouts(null, null).size, binding.rvContent.adapter!!.itemCount)
        // The third month in the map is picked, so the map needs at least three entries; its value
        // gives the year and month number.
        val month = fragment.monthMap.value.keys.elementAt(2)
        val (year, monthNo) = fragment.monthMap.value[month]!!
        pick(fragment, binding.timeFilter, "PaymentRecordListFragment.onTimeClick", month)
        pick(fragment, binding.typeFilter, "PaymentRecordListFragment.onTypeClick", app.getString(R.string.appropriation_status_appropriated))
        // The test pairs the appropriated label with status "2"; rows are expected newest first by
        // update_date, so the first row is compared with expected[0].
        val expected = payouts("2", "%d/%02d".format(year, monthNo)).sortedByDescending { it.get("update_date").asString }
        assertTrue(expected.isNotEmpty())
        Host.settleUntil { binding.rvContent.adapter!!.itemCount == expected.size }
        assertEquals(expected.size, binding.rvContent.adapter!!.itemCount)
        assertTrue(joinedTexts(binding.rvContent.getChildAt(0)).contains(expected[0].get("update_date").asString))
        assertEquals(month, binding.timeFilter.text)
    }

    @Test
    fun aDetailListsItsCapturesAndTheirReportIsSentOnce() {
        val (activity, fragment) = openList()
        val row = (fragment.binding as ItemListBinding).rvContent.getChildAt(0)
        // The row's data binding is fetched to tap its root layout; the !! fails if the row has
        // none.
        tap(androidx.databinding.DataBindingUtil.getBinding<app.databinding.OrderAmountBinding>(row)!!.clRoot)
        Host.settleUntil { (shown(activity) as? AppropriationDetailFragment)?.let { (it.binding as ListPanelBinding).rvContent.childCount > 0 } == true }
        val detail = (shown(activity) as AppropriationDetailFragment).binding as ListPanelBinding
        // The header's text is the payout number that captures carry as appropriation_no.
        val number = detail.headerView.text.toString()
        val captures = Host.server().data().getAsJsonArray("captures").map { it.asJsonObject }.filter { it.get("appropriation_no").asString == number }
        assertTrue(captures.isNotEmpty())
        assertEquals(captures.size, detail.rvContent.adapter!!.itemCount)
        val first = joinedTexts(detail.rvContent.getChildAt(0))
        // The capture is found by its request_no in the first row's texts, so no order of the rows
        // is assumed.
        val capture = captures.first { first.contains(it.get("request_no").asString) }

        tap(detail.rvContent.getChildAt(0))
        Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(joinedTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.appropriation_detail_error)))
        // The first tap has set report_requested on that capture on the server.
        assertEquals("owner01@example.com", capture.get("report_requested").asString)
        // Dismissed so the wait after the second tap only passes on a new dialog.
        ShadowDialog.getLatestDialog().dismiss()

        Host.settle()
        tap(detail.rvContent.getChildAt(0))
        Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A second tap on the same capture shows the empty text instead.
        assertTrue(joinedTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.appropriation_detail_empty)))
    }

    @Test
    fun theCycleScreenShowsTheSeededCycleAndItsSummary() {
        // The first seeded cycle of M0001; first throws if there is none.
        val cycle: JsonObject = Host.server().data().getAsJsonArray("capture_cycles").map { it.asJsonObject }.first { it.get("merchant_code").asString == "M0001" }
        val intent = Intent(app, CaptureAppropriationCycleActivity::class.java)
            .putExtra("PARAM_CURRENT_MERCHANT_NAME", "Harbour Tea House").putExtra("PARAM_CURRENT_MERCHANT_CODE", "M0001")
        val activity = Robolectric.buildActivity(CaptureAppropriationCycleActivity::class.java, intent).setup().get()
        Host.settleUntil { (shown(activity) as CaptureAppropriationCycleFragment).binding.let { joinedTexts(it.root).contains(app.getString(R.string.layout_appropriate_search_weekly)) } }
        val shown = joinedTexts((shown(activity) as CaptureAppropriationCycleFragment).binding.root)
        val weekday = app.getString(R.string.layout_appropriate_search_weekdays_wednesday)
        // The test pairs cycle index 3 with the Wednesday text in the summary.
        assertEquals(3, cycle.get("capture_cycle_index").asInt)
        assertTrue(shown.contains(app.getString(R.string.screen_capture_appropriate_capture_cycle_summary_weekly, weekday)))
        assertTrue(shown.contains(app.getString(R.string.screen_capture_total_item_2, cycle.get("pay_cycle").asInt)))
        // The loading dialog has closed and no error is shown.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        // The root layout is GONE once loading ends with no error.
        assertEquals(View.GONE, ((shown(activity) as CaptureAppropriationCycleFragment).binding as PaymentFormBaseBinding).llRoot.visibility)
    }
}
