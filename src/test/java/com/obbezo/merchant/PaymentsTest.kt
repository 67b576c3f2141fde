package com.obbezo.merchant

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bootstrap.NotificationRouter
import app.databinding.MainListBinding
import app.prefs.PreferenceRepository
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obbezo.merchant.alrario.navigation.AlraRioFragment
import com.obbezo.merchant.core.ui.ImageUploaderView
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.layoutimage.navigation.CalneFenMainFragment
import com.obbezo.merchant.melnelia.navigation.AmountSettingFragment
import com.obbezo.merchant.melnelia.navigation.PaymentResultFragment
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment
import com.obbezo.merchant.home.navigation.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import order.ProcessStatus
import stand.AppStart.Host
import stand.CameraStandIn

/** Receiving payments: the store's QR code, with and without an amount; scanning a customer's code; layout images. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    /**
     * A getter, so the application is fetched and cast on every read rather than kept; the cast
     * fails if the test application is not a MainApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        val server = Host.server()
        server.data().getAsJsonObject("config").addProperty("app_update_type", 1)
        // S0001 is the store the later checks look for, in the QR content as store=S0001 and under
        // layout_images.S0001 on the server.
        server.data().getAsJsonArray("users")[0].asJsonObject.addProperty("default_store", "S0001")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        // Cleared so that openFromHome's wait for a non-null data source only passes once the home
        // screen built in this test has set it again.
        NotificationRouter.session.dataSource = null
        saveTokens(server.issueTokens("owner01"))
        // The merchant code is written inside runBlocking, so it is stored before the first
        // activity is built.
        runBlocking {
            PreferenceRepository.getInstance(app).setMerchantCode("M0001")
        }
    }

    /** Home with its current store, then the home button's activity. */
    private fun openFromHome(button: (MainListBinding) -> View): ActivityController<FragmentActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The log is emptied here, so the banner wait below can only match a request made by this
        // home screen.
        Host.server().requests().clear()
        Host.settleUntil { NotificationRouter.session.dataSource != null }
        val tab = fragments(home).first { it is HomeFragment } as HomeFragment
        // The tap waits for the banner POST, which the request log records as method, path and
        // status, with status 200.
        Host.settleUntil { Host.server().requests().any { it.startsWith("POST px-merchant-func/app/home/banner 200") } }
        tap(button(tab.binding as MainListBinding))
        // Robolectric records the started intent instead of launching it, so the test builds that
        // activity itself from the intent's class name; the !! fails on an intent without a
        // component.
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
    }

    @Test
    fun theQrScreenDrawsTheStoresCodeWithAndWithoutAnAmount() {
        val screen = openFromHome { it.firstSectionBinding.root }
        // firstOrNull with safe casts keeps the condition false, rather than throwing, while the
        // fragment or its view model's value is not there yet.
        Host.settleUntil { (fragments(screen.get()).firstOrNull { it is AlraRioFragment } as AlraRioFragment?)?.viewModel?.qrCodeInfo?.value != null }
        var qr = fragments(screen.get()).first { it is AlraRioFragment } as AlraRioFragment
        // The image is waited for on its own, as it can still be empty after qrCodeInfo has a
        // value.
        Host.settleUntil { qr.binding.ivQrCode.drawable != null }
        val content = qr.viewModel.qrCodeInfo.value!!.qrContent
        // The code is drawn from the server's content (decoding the drawn code needs native graphics, which
        // Robolectric lacks on Linux Arm).
        assertTrue(content.contains("store=S0001") && !content.contains("amount="))
        // Shows the content came from the receive/qrcode request, answered with 200.
        assertTrue(Host.server().requests().any { it.startsWith("POST px-merchant-func/app/receive/qrcode 200") })

        // Tapping the container opens the amount sheet, read below as the latest dialog.
        tap(qr.binding.container)
        Host.settle()
        // Rebuilt with its screen, as on a turn of the device, the amount sheet still sets the amount.
        screen.recreate()
        Host.settle()
        // Recreation replaces the fragment, so qr is looked up again and the later checks read the
        // new fragment's view model.
        qr = fragments(screen.get()).first { it is AlraRioFragment } as AlraRioFragment
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Typed digit by digit as the keyboard commits them; the field groups the thousands.
        val field = views(sheet).first { it is EditText } as EditText
        // The input connection a soft keyboard would use; commitText with a cursor position of 1
        // leaves the cursor after each digit.
        val keyboard = field.onCreateInputConnection(EditorInfo())
        "1250".forEach { keyboard.commitText(it.toString(), 1); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("1,250", field.text.toString())
        Host.settle()
        tap(views(sheet).first { it.id == R.id.btn_submit })
        // The amount reaches the content without the grouping comma, as 1250, appended at the end.
        Host.settleUntil { qr.viewModel.qrCodeInfo.value!!.qrContent.endsWith("&amount=1250") }
        Host.settle()
        assertTrue(qr.viewModel.qrCodeInfo.value!!.qrContent.endsWith("store=S0001&brand=Harbour+Tea+House&name=Pier+Road&type=1&amount=1250"))
        assertTrue(qr.binding.ivQrCode.drawable != null)
        // The title shows the same amount grouped and with a currency sign, "$1,250".
        assertTrue(qr.binding.titleText.isShown && qr.binding.titleText.text.toString() == "$1,250")
    }

    @Test
    fun aRejectedStoreShowsItsGridAndReasonAndASubmitReachesThePendingPage() {
        // The notice layout on home opens the layout image grid.
        val activity = openFromHome { it.filterBinding.noticeLayout }.get()
        // The wait passes once any item holds image content, that is once the store's existing
        // images have loaded.
        Host.settleUntil { (fragments(activity).firstOrNull { it is CalneFenMainFragment } as CalneFenMainFragment?)?.viewModel?.itemsLiveData?.value?.any { it.imgContentValue.isNotEmpty() } == true }
        val grid = fragments(activity).first { it is CalneFenMainFragment } as CalneFenMainFragment
        assertTrue(views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "The counter photo is blurred" })
        // isShowing != true holds both when no dialog was ever made and when the latest one is
        // closed.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        // A picture from the album, as the picker hands it back.
        val file = java.io.File(app.cacheDir, "shelf.png")
        // A 40 by 40 red PNG in the cache directory stands for the album picture.
        java.io.FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The callback from getPrimaryBinding is called with the file's Uri as the picker's
        // result; the !! fails if there is none.
        grid.getPrimaryBinding()!!(android.net.Uri.fromFile(file))
        Host.settle()
        // The picked photo's delete icon, touched at its centre, takes it off its own slot (no picker opens); it is picked again.
        touch(views(grid.binding.recyclerView).filterIsInstance<ImageUploaderView>()[1].binding.secondImage)
        // Both hold after the delete: no dialog is open and no item's file name starts with
        // layoutImg_.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true && grid.viewModel.itemsLiveData.value!!.none { it.fileName.startsWith("layoutImg_") })
        grid.getPrimaryBinding()!!(android.net.Uri.fromFile(file))
        Host.settle()
        // performClick is used directly, without tap's checks that the view is shown, enabled and
        // sized.
        grid.binding.justify.performClick()
        // The pending page is found by its class's simple name, since that class is not imported
        // here.
        Host.settleUntil { fragments(activity).any { it.javaClass.simpleName == "CalneFenPendingFragment" } }
        assertTrue(views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.layout_image_pending_review) })
        val state = Host.server().data().getAsJsonObject("layout_images").getAsJsonObject("S0001")
        assertEquals("1", state.get("verify_status").asString)
        // Two images on the server after the submit: the store's existing one and, at index 1, the
        // picked one.
        assertEquals(2, state.getAsJsonArray("layout_img").size())
        val added = state.getAsJsonArray("layout_img")[1].asJsonObject.get("file_key").asString
        val picked = grid.viewModel.itemsLiveData.value!!.first { it.fileName.startsWith("layoutImg_") }.imgContentValue
        assertTrue(picked.isNotEmpty())
        // The content the grid holds for the picked photo must equal the content stored on the
        // server under the new image's file key.
        assertEquals(picked, Host.server().data().getAsJsonObject("files").getAsJsonObject(added).get("img_content").asString)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** A finger's touch at the view's centre, dispatched from the window's root. */
    private fun touch(view: View) {
        // Window coordinates match the root view that receives the events, so the centre lands on
        // the view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Down and up share one timestamp, so the gesture has no duration and reads as a tap, not
        // a long press.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        // Runs the click handling the events posted on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home's scan button, an amount typed on the keypad, then the scanner with the camera showing the customer's code (none: nothing). */
    private fun openScanner(amount: String, customerCode: String?): FragmentActivity {
        val activity = openFromHome { it.secondSectionBinding.root }.get()
        val amountPage = fragments(activity).first { it is AmountSettingFragment } as AmountSettingFragment
        // Each character of the amount is matched to the keypad key whose text equals it; a
        // character with no key throws NoSuchElementException.
        amount.forEach { key -> tap(views(amountPage.binding.keyboard).first { it is TextView && it.text.toString() == key.toString() }) }
        Host.settle()
        assertEquals(amount, amountPage.binding.amountInput.getText())
        // The code is set before the scanner opens; null leaves the camera showing no code.
        CameraStandIn.show(customerCode)
        // From here frames follow the looper's clock: the scanner's endless corner and laser animations would otherwise keep idle() busy.
        ShadowChoreographer.setPaused(true)
        tap(amountPage.binding.button)
        return activity
    }

    /** The scan until a result page opens. */
    private fun scanToReceive(amount: String, customerCode: String): Pair<FragmentActivity, PaymentResultFragment> {
        val activity = openScanner(amount, customerCode)
        Host.settleUntil { fragments(activity).any { it is PaymentResultFragment } }
        // Once the result page exists the camera is emptied, so the settle that follows runs with
        // no code in view.
        CameraStandIn.show(null)
        Host.settle()
        return activity to fragments(activity).first { it is PaymentResultFragment } as PaymentResultFragment
    }

    @Test
    fun theScannerShowsItsHintAndItsCloseButtonGoesBackToTheAmount() {
        // With no customer code the scanner has nothing to read and stays open.
        val activity = openScanner("250", null)
        Host.settleUntil { shown(activity) is PaymentScannerFragment }
        val scanner = shown(activity) as PaymentScannerFragment
        val hint = scanner.binding.root.findViewById<TextView>(R.id.tv_scan_hint)
        assertTrue(hint.isShown && hint.text.toString() == app.getString(R.string.scan_hint))
        tap(scanner.binding.ivClose)
        Host.settle()
        assertTrue(shown(activity) is AmountSettingFragment)
    }

    @Test
    fun aCustomersCodeFromTheCameraIsChargedAndTheOrderJoinsTheStoresRecentOrders() {
        // This code is expected to end in SUCCESS with a trade number.
        val (activity, result) = scanToReceive("250", "2800017365402918")
        assertEquals(ProcessStatus.SUCCESS, result.statusLazy.value)
        // The transaction is cast to the response bean to read its trade number; another type
        // would throw ClassCastException.
        val tradeNo = (result.transactionLazy.value as com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean).tradeNumber
        assertTrue(views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == tradeNo })
        // The last receive record is taken as the one this charge added.
        val record = Host.server().data().getAsJsonArray("receive_records").map { it.asJsonObject }.last()
        assertEquals(tradeNo, record.get("merchant_trade_no").asString)
        assertEquals(250, record.get("order_amount").asInt)
        // Back after a success closes the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // A fresh home screen must list the order, found by the record's order_no in its adapter's
        // current list.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as HomeActivity
        Host.settleUntil { home.homeFragment.menuAdapter.currentList.any { it.orderNo == record.get("order_no").asString } }
        assertTrue(home.homeFragment.menuAdapter.currentList.any { it.orderNo == record.get("order_no").asString })
    }

    @Test
    fun aCodeWithTooLowABalanceReachesTheFailPageWhichSettlesTheTrade() {
        // The record count before the scan, so the check below can show that the failed trade
        // added none.
        val records = Host.server().data().getAsJsonArray("receive_records").size()
        val (activity, result) = scanToReceive("250", "2800019048216637")
        assertEquals(ProcessStatus.FAIL, result.statusLazy.value)
        assertTrue(views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "the customer's balance is too low" })
        assertEquals(records, Host.server().data().getAsJsonArray("receive_records").size())
        // The submit request itself was answered with 200; the failure comes from the answer's
        // content, not the HTTP status.
        assertTrue(Host.server().requests().any { it.startsWith("POST px-merchant-func/app/payment/submit 200") })
    }

    @Test
    fun aStoreWithoutACashierLineGetsNoTradeNumberAndSaysSo() {
        // Store S0101 and merchant M0002 replace what setUp stored, and must be set before
        // openScanner builds home.
        Host.server().data().getAsJsonArray("users")[0].asJsonObject.addProperty("default_store", "S0101")
        runBlocking { PreferenceRepository.getInstance(app).setMerchantCode("M0002") }
        val activity = openScanner("250", "2800017365402918")
        // A dialog is awaited instead of a result page.
        Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        CameraStandIn.show(null)
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString() == app.getString(R.string.error_cashier_line_not_found) })
        assertTrue(fragments(activity).none { it is PaymentResultFragment })
    }
}
