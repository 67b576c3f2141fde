/*
 * Covers order records: the list and its total for the current store's business day, a date range,
 * an order's detail opened through the deep-link flow, refunds with their results, and the
 * server's signature check on refunds. Expected values are computed from the server's seeded
 * receive_records through records and storeRecords. They are filtered to store S0001 and to
 * businessDay, whose day starts at 04:00. openOrders goes through Home's footer button, and list
 * casts the current fragment's binding, so helpers like rows and total must be called while the
 * list fragment is shown. setUp issues owner01's tokens directly, so no login screen is involved.
 */
package com.obbezo.merchant

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import app.api3.ApiHolder
import app.api3.MerchantApi
import app.bootstrap.NotificationRouter
import app.databinding.AmountInputBindingBase
import app.databinding.ButtonLayoutBinding
import app.databinding.MainScreenBinding
import app.databinding.SummaryBinding
import app.exception.ApiException
import app.prefs.PreferenceRepository
import com.bumptech.glide.signPayload
import com.google.gson.JsonObject
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.PXPReasonLayout
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.order.OrderActivity
import com.obbezo.merchant.order.navigation.OrderDetailFragment
import com.obbezo.merchant.order.navigation.OrderRecordListFragment
import com.obbezo.merchant.order.navigation.RefundResultFragment
import java.math.BigDecimal
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import order.OrderRefundRequestBean
import order.ProcessStatus
import org.json.JSONObject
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

/** Orders: the record list with its total, a date range, an order's detail, and refunds with their result. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private lateinit var app: MainApplication

    @Before
    fun setUp() {
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        saveTokens(Host.server().issueTokens("owner01"))
    }

    private fun list(activity: OrderActivity) = (shown(activity) as OrderRecordListFragment).binding as MainScreenBinding

    /** Home, then the recent orders' footer button, as a user opens the order records. */
    private fun openOrders(): OrderActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Both the session's store and the footer button must exist before the tap, since the
        // button's target depends on the chosen store.
        Host.settleUntil { NotificationRouter.session.dataSource != null && home.findViewById<View>(R.id.btn_more_orders) != null }
        tap(home.findViewById(R.id.btn_more_orders))
        // The intent is popped from the application's shadow, where Home's start lands in these
        // tests.
        val orders = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The list's root becomes visible once its first load has finished.
        Host.settleUntil { list(orders).rootLayout.visibility == View.VISIBLE }
        return orders
    }

    private fun rows(activity: OrderActivity): List<String> {
        val recycler = list(activity).recyclerView
        // Only laid-out children are read, so rows lists just the rows currently on screen.
        return (0 until recycler.childCount).map { joinedTexts(recycler.getChildAt(it)) }
    }

    /**
     * The same binding is cast to SummaryBinding to reach the total's text.
     */
    private fun total(activity: OrderActivity) = (list(activity) as SummaryBinding).mPriceText.text.toString()

    /**
     * These are the server's own JsonObjects, so changes made to them here are seen by the server,
     * and changes the server makes are seen here.
     */
    private fun records(store: String) =
        Host.server().data().getAsJsonArray("receive_records").map { it.asJsonObject }.filter { it.get("store_code").asString == store }

    private fun storeRecords(from: LocalDate, to: LocalDate) = records("S0001").filter {
        // The first 10 characters of time are the date, parsed with the server's DAY pattern. from
        // and to are both inclusive.
        val day = LocalDate.parse(it.get("time").asString.substring(0, 10), stand.server.MerchantServer.DAY)
        !day.isBefore(from) && !day.isAfter(to)
    }

    /** The day the list's first tab shows: the app's day starts at 04:00. */
    private fun businessDay() = java.time.LocalDateTime.now().minusHours(4).toLocalDate()

    /**
     * The pattern groups thousands and drops trailing zeros: 1234.50 becomes 1,234.5, which is
     * then placed in the peso string.
     */
    private fun amountText(sum: BigDecimal) = app.getString(R.string.common_peso_amount, java.text.DecimalFormat("#,###.##").format(sum))

    @Test
    fun theFirstEntryGuideFramesTheDateRangeThenTheDayTabs() {
        val orders = openOrders()
        fun guide() = views(orders.window.decorView).filterIsInstance<com.obbezo.merchant.core.view.PXPGuideView>().firstOrNull()
        fun frames() = views(guide()!!).filter { it.javaClass == View::class.java && it.background != null }.map { screenRect(it) }
        // Each tab's tag holds its card binding, and the card views are the targets of the
        // day-tabs step.
        val tabs = list(orders).tabLayout.let { tabs -> (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as app.databinding.CardLayoutBinding).cardView } }
        // Each step's frames lie around their targets on the screen: the date range, then each day's tab.
        for ((step, targets) in listOf(listOf(list(orders).filterFrame), tabs).withIndex()) {
            Host.settleUntil { guide() != null }
            // Frames are paired with targets in order. Targets past the window's right edge are
            // tabs scrolled off screen and are not checked.
            val onScreen = frames().zip(targets.map { screenRect(it) }).filter { it.second.right <= orders.window.decorView.width }
            assertTrue(onScreen.isNotEmpty())
            onScreen.forEach { (frame, around) -> assertTrue("step $step: $frame around $around", frame.contains(around)) }
            tap(guide()!!.findViewById(R.id.guide_next_step))
            Host.settle()
        }
        assertEquals(null, guide())
    }

    @Test
    fun todaysListAndItsTotalForTheCurrentStore() {
        val orders = openOrders()
        assertEquals("S0001", NotificationRouter.session.dataSource!!.storeCode)
        val today = storeRecords(businessDay(), businessDay())
        assertEquals(today.size, list(orders).recyclerView.adapter!!.itemCount)
        // The first row must show the phone of today's newest record.
        assertTrue(rows(orders)[0].contains(today.maxBy { it.get("time").asString }.get("phone").asString))
        assertEquals(amountText(today.sumOf { it.get("order_amount").asBigDecimal }), total(orders))
        assertEquals(View.GONE, list(orders).emptyGroup.visibility)
    }

    @Test
    fun aDateRangeListsEveryPageAndTotalsTheRange() {
        val orders = openOrders()
        tap(list(orders).flCalendar)
        Host.settle()
        val dialog = ShadowDialog.getLatestDialog() as app.datepicker.DateRangeDialog
        // The start date picked in its date picker: six days back; the end follows to today.
        tap(dialog.binding.secondarySpinner.findViewById(R.id.editText))
        Host.settle()
        val start = businessDay().minusDays(6)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so monthValue is reduced by one.
        picker.datePicker.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE))
        Host.settle()
        tap(dialog.binding.btnConfirm)
        // The title shows "start - end" once a range is applied, and each side is parsed with the
        // server's DAY pattern.
        Host.settleUntil { list(orders).titleText.text.contains(" - ") && list(orders).rootLayout.visibility == View.VISIBLE }
        val range = list(orders).titleText.text.split(" - ").map { LocalDate.parse(it.trim(), stand.server.MerchantServer.DAY) }
        assertEquals(listOf(start, businessDay()), range)
        val records = storeRecords(range[0], range[1])
        // More than ten records means the whole count arrives only through scrolling, so the loop
        // scrolls to the last item until the adapter holds them all.
        assertTrue(records.size > 10)
        val recycler = list(orders).recyclerView
        Host.settleUntil {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            recycler.adapter!!.itemCount == records.size
        }
        assertEquals(records.size, recycler.adapter!!.itemCount)
        assertEquals(amountText(records.sumOf { it.get("order_amount").asBigDecimal }), total(orders))
        // Clearing the range returns to the day tab.
        tap(list(orders).ivDelete)
        Host.settleUntil { list(orders).tabLayout.visibility == View.VISIBLE }
        Host.settleUntil { list(orders).recyclerView.adapter!!.itemCount == storeRecords(businessDay(), businessDay()).size }
    }

    @Test
    fun aRecentOrderOpensItsDetailThroughTheDeepLinkAndBackCloses() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        Host.settleUntil { NotificationRouter.session.dataSource != null }
        // The newest S0001 record is the one a recent order's row on Home links to.
        val orderNo = records("S0001").maxBy { it.get("time").asString }.get("order_no").asString
        // The intent a recent order's row on Home builds (HomeFragmentHandler 8).
        val intent = Intent(app, com.obbezo.merchant.deeplink.DeepLinkFlowCommonActivity::class.java)
            .putExtra("DEEP_LINK_ROUTER_TYPE", deeplink.callbacks.DeepLinkRouterType.ORDER_DETAIL_PAGE).putExtra("orderNo", orderNo)
        val flow = Robolectric.buildActivity(com.obbezo.merchant.deeplink.DeepLinkFlowCommonActivity::class.java, intent).setup().get()
        Host.settleUntil { (shown(flow) as? OrderDetailFragment)?.let { (it.binding as ButtonLayoutBinding).clOrderDetail.visibility == View.VISIBLE } == true }
        assertTrue(joinedTexts((shown(flow) as OrderDetailFragment).binding.root).contains(orderNo))
        // Back leaves the flow instead of opening the detail again.
        flow.onBackPressedDispatcher.onBackPressed()
        Host.settle()
        // One back press finishes the flow rather than leaving it on another screen.
        assertTrue(flow.isFinishing)
    }

    /** From the list's first row to its detail, then a refund of the amount typed. */
    private fun refund(orders: OrderActivity, row: Int, amount: String): RefundResultFragment {
        // The row's own data binding is looked up from its view so that its clRoot can be tapped.
        tap(androidx.databinding.DataBindingUtil.getBinding<app.databinding.SummaryTextBinding>(list(orders).recyclerView.getChildAt(row))!!.clRoot)
        Host.settleUntil { (shown(orders) as? OrderDetailFragment)?.binding?.let { (it as ButtonLayoutBinding).clOrderDetail.visibility == View.VISIBLE } == true }
        val detail = (shown(orders) as OrderDetailFragment).binding as ButtonLayoutBinding
        // The detail's action button opens the refund form as the next destination.
        tap(detail.btnNavigateAction)
        Host.settle()
        val form = (shown(orders) as BaseFragment<*>).binding as AmountInputBindingBase
        // Refund can't be tapped before an amount is typed.
        assertFalse(form.btnNavigateAction.isEnabled)
        form.amountLayout.editText!!.setText(amount)
        // Choosing the first reason tag supplies the reason the refund needs along with the
        // amount.
        tap((form.llRefundTags.getChildAt(0) as PXPReasonLayout).binding!!.textView)
        tap(form.btnNavigateAction)
        Host.settleUntil { shown(orders) is RefundResultFragment }
        return shown(orders) as RefundResultFragment
    }

    @Test
    fun aRefundWithinTheAmountSucceedsAndTheDetailListsIt() {
        val orders = openOrders()
        // Today's newest record is the list's first row. Removing its refund_history makes the
        // count start at 0.
        val record = storeRecords(businessDay(), businessDay()).maxBy { it.get("time").asString }
        record.remove("refund_history")
        val before = 0
        val result = refund(orders, 0, "30")
        assertEquals(ProcessStatus.SUCCESS, (result.binding as app.databinding.RefundResultBinding).status)
        // Because record is the server's own object, the refund the server stored shows up here as
        // a single entry.
        assertEquals(before + 1, record.getAsJsonArray("refund_history").size())
        // Back from the result goes back to the order's detail, which lists the refund.
        orders.onBackPressedDispatcher.onBackPressed()
        // Back from the result must show the detail again, with at least one row in centerBox.
        Host.settleUntil { (shown(orders) as? OrderDetailFragment)?.let { (it.binding as ButtonLayoutBinding).centerBox.childCount > before } == true }
        val detail = (shown(orders) as OrderDetailFragment).binding as ButtonLayoutBinding
        // The newest refund's merchant_trade_no must appear in the detail's texts.
        assertTrue(joinedTexts(detail.centerBox).contains(record.getAsJsonArray("refund_history").last().asJsonObject.get("merchant_trade_no").asString))
    }

    @Test
    fun aRefundAboveWhatIsLeftReachesTheFailResult() {
        val orders = openOrders()
        val record = storeRecords(businessDay(), businessDay()).maxBy { it.get("time").asString }
        record.add("refund_history", com.google.gson.JsonArray().apply {
            add(JsonObject().apply {
                // The seeded refund is order_amount minus 10, leaving 10 refundable. Asking for 20
                // must therefore fail, and the history keeps its one entry.
                addProperty("trans_time", "earlier"); addProperty("merchant_trade_no", "RF-SEEDED"); addProperty("refund_amount", record.get("order_amount").asBigDecimal.subtract(BigDecimal.TEN))
            })
        })
        val result = refund(orders, 0, "20")
        assertEquals(ProcessStatus.FAIL, (result.binding as app.databinding.RefundResultBinding).status)
        assertEquals(1, record.getAsJsonArray("refund_history").size())
    }

    @Test
    fun aRefundWhoseChecksumDoesNotMatchItsBodyIsRefused() {
        // Called for its effect alone, so the server is in place before ApiHolder's API is used.
        Host.server()
        val request = OrderRefundRequestBean("S0001", "ORD000003", BigDecimal("20"), "test")
        val timestamp = System.currentTimeMillis() / 1000
        val nonce = UUID.randomUUID().toString()
        // Signed over another amount than the one sent.
        val signed = JSONObject(LinkedHashMap<String, Any>()).apply {
            put("order_no", "ORD000003"); put("store_code", "S0001"); put("refund_amount", BigDecimal("10"))
        }
        val api = ApiHolder.apiLazy.value as MerchantApi
        // runCatching keeps the thrown ApiException, and its code must be 1014 for this mismatch.
        val refused = runCatching { runBlocking { api.refund(timestamp.toString(), nonce, signPayload(nonce, timestamp, signed), request) } }
        assertEquals("1014", (refused.exceptionOrNull() as ApiException).code)
        val accepted = runBlocking {
            // The same timestamp and nonce are reused, and only the signed amount changes, to
            // match the body's 20.
            signed.put("refund_amount", BigDecimal("20"))
            api.refund(timestamp.toString(), nonce, signPayload(nonce, timestamp, signed), request)
        }
        // compareTo ignores scale, so 20 and 20.00 count as equal, unlike BigDecimal.equals.
        assertEquals(0, BigDecimal("20").compareTo(accepted.data!!.refundAmount))
    }
}
