/*
 * Opens the message box the way a user does, through Home's bell, and checks the tag tabs, the
 * paging of the ALL list, the inset kept across pager changes, and what a tapped message starts.
 * setUp issues owner01's tokens directly and clears the request log and any started activities.
 * all walks the fragment tree recursively, so fragments finds MessageFragment instances nested
 * inside the pager's child managers. Assertions on titles read the paging adapter's snapshot, not
 * the views.
 */
package com.obbezo.merchant

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainListBinding
import app.databinding.TabPagerBinding
import app.navigation.ShareAction
import app.prefs.PreferenceRepository
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.deeplink.DeepLinkFlowCommonActivity
import com.obbezo.merchant.deeplink.DeepLinkRouterManager
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.message.MessageActivity
import com.obbezo.merchant.message.navigation.MessageFragment
import com.obbezo.merchant.message.navigation.MessageListFragment
import deeplink.callbacks.DeepLinkRouterType
import kotlinx.coroutines.runBlocking
import message.ui.MessageViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stand.AppStart.Host

/** The message box from the home bell: its tag tabs, paging, and what a tapped message opens. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        Host.server().data().getAsJsonObject("config").addProperty("app_update_type", 1)
        Host.server().requests().clear()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Cleared because started and nextStartedActivity consume intents in order, and one left
        // by an earlier test would be read first.
        shadowOf(app).clearNextStartedActivities()
        saveTokens(Host.server().issueTokens("owner01"))
    }

    /**
     * Depth first: each fragment is followed by all of its children's fragments, to any depth.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> fragments(activity: FragmentActivity): List<T> =
        all(activity.supportFragmentManager.fragments).filterIsInstance<T>()

    /**
     * snapshot reads the items the paging adapter has loaded so far, whether or not they are on
     * screen.
     */
    private fun titles(fragment: MessageFragment) = fragment.adapter.snapshot().items.map { it.title }

    /** Home, the bell, and the message box it opens, with the ALL tab's pages loaded to the end. */
    private fun openMessageBox(): MessageActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's menu returning 200 is taken as the point where the home fragment's binding, and
        // its bell, are ready.
        Host.settleUntil { Host.server().requests().any { it.startsWith("GET px-merchant-func/app/menu 200") } }
        tap((fragments<HomeFragment>(home).first().binding as MainListBinding).ivIconNotify)
        val open = shadowOf(home).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, open.component!!.className)
        val box = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        // Seven titles is the whole ALL list, so the box is returned only once every page has
        // arrived.
        Host.settleUntil { fragments<MessageFragment>(box).firstOrNull()?.let { titles(it).size == 7 } == true }
        return box
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun theMessageBoxListsATagsMessagesAndPagesOn() {
        val box = openMessageBox()
        val tabs = (fragments<MessageListFragment>(box).first().binding as TabPagerBinding)
        assertEquals(listOf("All", "Notices", "System", "Payouts", "Events"), (0 until tabs.tabLayout.tabCount).map { tabs.tabLayout.getTabAt(it)!!.text.toString() })
        // ALL: newest first, 5 a page, paged on by the last id until an empty page.
        assertEquals(listOf("Store layout image approved", "Order paid", "Holiday event", "Campaign terms",
            "Maintenance notice", "Payout sent", "Welcome"), titles(fragments<MessageFragment>(box).first()))
        // At least 3 because 7 messages at 5 a page need a page of 5, a page of 2, and a third,
        // empty page that ends the paging.
        assertTrue(Host.server().requests().count { it.startsWith("POST px-merchant-func/app/messagebox 200") } >= 3)
        // Tab 1 is Notices, which holds only two of the seven messages.
        tabs.viewPager.currentItem = 1
        Host.settleUntil { fragments<MessageFragment>(box).size == 2 && titles(fragments<MessageFragment>(box)[1]).isNotEmpty() }
        assertEquals(listOf("Order paid", "Welcome"), titles(fragments<MessageFragment>(box)[1]))

        // The ALL tab, dropped by the pager and brought back again and again, keeps the navigation bar's inset.
        ViewCompat.dispatchApplyWindowInsets(box.window.decorView, WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build())
        val all = fragments<MessageFragment>(box).first()
        // Switching away and back twice checks that the inset is applied again each time the tab's
        // view is rebuilt, not only on the first rebuild.
        repeat(2) {
            tabs.viewPager.currentItem = 4
            Host.settle()
            tabs.viewPager.currentItem = 0
            Host.settle()
        }
        // The fragment found before the switches is checked, and its list's bottom padding must
        // equal the 48-pixel inset.
        assertEquals(48, all.binding.rvContent.paddingBottom)
    }

    @Test
    fun aMessageOpensTheWebPageAndOneItsDeepLinksScreen() {
        val box = openMessageBox()
        val list = fragments<MessageFragment>(box).first().binding.rvContent
        // Scrolling first makes sure the row's view holder exists before it is looked up by its
        // adapter position.
        fun open(position: Int) {
            list.scrollToPosition(position)
            Host.settle()
            tap((list.findViewHolderForAdapterPosition(position) as MessageViewHolder).binding.bodyLayout)
            Host.settle()
        }
        open(2) // "Holiday event": the in-app web page with its toolbar actions
        val web = started(box)
        assertEquals(GeneralWebApplicationActivity::class.java.name, web.component!!.className)
        // The web screen gets its URL and its toolbar actions through intent extras, in the order
        // BACK, SHARE, REFRESH.
        assertEquals("https://www.obbezo.com/news/holiday", web.getStringExtra("WEB_URL"))
        assertEquals(arrayListOf(ShareAction.BACK, ShareAction.SHARE, ShareAction.REFRESH), web.getSerializableExtra("NavBarAction"))
        val page = Robolectric.buildActivity(GeneralWebApplicationActivity::class.java, web).setup().get()
        Host.settle()
        tap(page.findViewById<android.view.View>(R.id.btn_page_share))
        // Share opens the system chooser rather than a specific app.
        assertEquals(Intent.ACTION_CHOOSER, started(page).action)
        // A blank server error sent by the page through its bridge throws nothing that would end the app.
        var crash: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val webView = views(page.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        (shadowOf(webView).getJavascriptInterface("MerchantJsBridge") as app.bootstrap.WebJsBridge).processServerError("")
        Host.settle()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(null, crash)

        open(1) // "Order paid": its deep link opens the order's detail flow
        val link = started(box)
        assertEquals(DeepLinkFlowCommonActivity::class.java.name, link.component!!.className)
        // The deep link's type and order number travel as extras under DeepLinkRouterManager's
        // keys.
        assertEquals(DeepLinkRouterType.ORDER_DETAIL_PAGE, link.getSerializableExtra(DeepLinkRouterManager.DEEP_LINK_ROUTER_TYPE))
        assertEquals("ORD000001", link.getStringExtra(DeepLinkRouterManager.URI_PARAM_ORDER_NO))
    }
}
