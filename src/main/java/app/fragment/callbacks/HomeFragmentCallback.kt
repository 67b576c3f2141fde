/*
 * Dispatches on kind to serve many HomeFragment actions: ending refreshes, opening orders, logging
 * out, contacting customer service and building list adapters. Kinds chain by creating a new
 * instance with another kind and passing it as a continuation. Kind 2 clears data and then runs 3,
 * which restarts at login. Kind 7 handles customer service and then runs 8, which reloads items
 * and finishes with 9. Kinds 10 to 12 return adapters; every other kind returns Unit.
 */
package app.fragment.callbacks

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import app.bootstrap.NotificationRouter
import app.changepassword2.ChangePasswordViewModel
import app.common.ActivityStack
import com.bumptech.glide.openUrl
import app.common.AnalyticsArea
import app.databinding.MainListBinding
import app.home.notify.AppPageEvent
import app.list.ItemDiffCallback
import app.list.ItemListAdapter
import app.list.OrderButtonAdapter
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.login.LoginActivity
import com.obbezo.merchant.order.OrderActivity
import com.obbezo.merchant.R

class HomeFragmentCallback(val fragment: HomeFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Kind 0 ends a refresh by stopping the busy UI and the swipe spinner. Both consume
            // calls below run every time, because their results are stored before being tested.
            0 -> {
                fragment.resetActivity()
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = false
                val deepLinkHandled = NotificationRouter.consumeDeepLink()
                val notificationHandled = NotificationRouter.consumeNotification(fragment.appContext)
                // Only when no pending deep link or notification was opened
                if (!deepLinkHandled && !notificationHandled) {
                    fragment.mainViewModel.checkAgreementStatus()
                }
                // A null login state counts as logged out, so orders are fetched only when it is
                // exactly true.
                if (fragment.mainViewModel.isLoggedIn.value == true) {
                    fragment.orderViewModel.fetchData()
                }
            }
            1 -> {
                // Without ORDER_LIST permission, a dialog is shown instead. The page title falls
                // back to "" when there is no status.
                if (fragment.storeViewModel.canOpenPage(AppPageEvent.ORDER_LIST)) {
                    fragment.trackClick(AnalyticsArea.AREA_MAIN_FUNCTION, "訂單管理")
                    val title = fragment.mainViewModel.statusLive.value?.getDisplayName(fragment.appContext) ?: ""
                    OrderActivity.Companion.startActivity(fragment.appContext, title)
                } else {
                    fragment.showDialogWithDefaults(
                        message = fragment.getString(R.string.no_permission_message),
                    )
                }
            }
            2 -> {
                // Kind 2 shows the busy UI, then clears data with kind 3 as its completion.
                fragment.runOnActivityUi()
                fragment.mainViewModel.clearData(HomeFragmentCallback(fragment, 3))
            }
            3 -> {
                // The stored activity list is finished before the restart; this step is skipped
                // when getListStore returns null.
                fragment.resetActivity()
                ActivityStack.monitor.getListStore()?.finishAll()
                LoginActivity.Companion.restartApp(fragment.appContext)
            }
            // Kinds 4, 5 and 9 behave the same way: they stop the busy UI and the swipe spinner.
            4 -> {
                fragment.resetActivity()
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = false
            }
            5 -> {
                fragment.resetActivity()
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = false
            }
            6 -> {
                // Opens the support page through the openUrl extension on an empty Intent.
                Intent().openUrl(fragment.appContext, "https://support.example/line")
            }
            7 -> {
                fragment.runOnActivityUi()
                // Kind 7 shows the busy UI before the customer service call, then continues with
                // kind 8.
                val viewModel = fragment.badgeViewModel
                viewModel.handleCustomerService(HomeFragmentCallback(fragment, 8))
            }
            8 -> {
                fragment.resetActivity()
                // Kind 8 hides the banner and reloads items with the fragment's success and error
                // callbacks, using kind 9 as the final step.
                fragment.setBannerVisible(false)
                fragment.mainViewModel.loadItems(
                    fragment.successCallback,
                    fragment.errorCallback,
                    HomeFragmentCallback(fragment, 9),
                )
            }
            9 -> {
                fragment.resetActivity()
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = false
            }
            10 -> {
                val adapter = ItemListAdapter(ItemDiffCallback)
                // Item interactions in this adapter go to a HomeFragmentHandler of kind 8.
                adapter.state = HomeFragmentHandler(fragment, 8)
                return adapter
            }
            11 -> {
                val adapter = OrderButtonAdapter()
                // Order button taps go to kind 1, the permission-checked order page.
                adapter.handler = HomeFragmentCallback(fragment, 1)
                return adapter
            }
            12 -> {
                val headerAdapter = fragment.headerAdapter
                val menuAdapter = fragment.menuAdapter
                // Adapters are concatenated first, header, then menu, and that order sets their
                // display order in the list.
                return ConcatAdapter(fragment.firstAdapter, headerAdapter, menuAdapter)
            }
            else -> {
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = false
                fragment.resetActivity()
                // Any unlisted kind stops the refresh and shows the no-permission dialog.
                // Confirming it runs kind 2, which clears data and restarts at login.
                fragment.showDialogWithDefaults(
                    message = fragment.getString(R.string.no_permission_message),
                    onConfirm = HomeFragmentCallback(fragment, 2),
                )
            }
        }
        return Unit
    }
}
