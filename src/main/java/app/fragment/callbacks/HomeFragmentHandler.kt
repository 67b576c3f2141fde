/*
 * Routes home-screen events to the right reaction: caseIndex, fixed at construction, picks a
 * branch, and the invoke argument is cast to the type that branch needs (View for clicks, String,
 * Throwable, List, Boolean or a bean), so a value of the wrong type throws ClassCastException.
 * Most click branches check storeViewModel.canOpenPage first, then start an explicit activity or
 * show the service-block dialog. Other branches handle load failures, swap the header and menu
 * adapters inside concatAdapter for the recent-order list, and toggle banners and notices. All
 * state lives on the fragment, which this handler only reads and changes.
 */
package app.fragment.callbacks

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.common.AnalyticsArea
import app.databinding.MainListBinding
import app.home.notify.AppPageEvent
import app.home.notify.HomePageBannerResponseBean
import app.home.notify.StoreInfoBean
import app.home.notify.CalneFenNotice
import app.tasks2.TaskRunnable
import com.obbezo.merchant.R
import com.obbezo.merchant.deeplink.DeepLinkFlowCommonActivity
import com.obbezo.merchant.home.AgreementActivity
import com.obbezo.merchant.home.StoreRevenueActivity
import com.obbezo.merchant.home.data.AgreementUpdateBean
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.message.MessageActivity
import com.obbezo.merchant.alrario.AlraRioActivity
import com.obbezo.merchant.melnelia.MelneLiaActivity
import deeplink.callbacks.DeepLinkRouterType
import app.errors.PermissionDeniedException as Forbidden
import app.errors.InvalidAuthException as Unauthorized
import app.home.notify.RecentOrderBean
import com.bumptech.glide.setOnSingleClickListener

/**
 * caseIndex is never validated: any value outside 0 to 16 falls into the else branch, which
 * expects a String.
 */
class HomeFragmentHandler(val fragment: HomeFragment, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val itv = it as View
                // The banner is hidden and the spinner turned on before loadItems starts; branch 9
                // is where isRefreshing is set back to false.
                fragment.setBannerVisible(false)
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = true
                fragment.homeViewModel.loadItems(fragment.successCallback, fragment.errorCallback, HomeFragmentCallback(fragment, 5))
            }

            1 -> {
                val itv = it as View
                // Pattern shared by branches 1 to 4 and 8: the page opens only if canOpenPage
                // allows that AppPageEvent; otherwise the user sees the service_block_tip dialog
                // and no activity starts.
                if (fragment.storeViewModel.canOpenPage(AppPageEvent.MESSAGE_BOX)) {
                    fragment.trackClick(AnalyticsArea.AREA_BUTTON, "小鈴鐺")
                    // requireContext throws if the fragment is no longer attached when the click
                    // arrives.
                    val context = fragment.requireContext()
                    val intent = Intent()
                    intent.setClass(context, MessageActivity::class.java)
                    context.startActivity(intent)
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.service_block_tip))
                }
            }

            2 -> {
                val itv = it as View
                if (fragment.storeViewModel.canOpenPage(AppPageEvent.PAYMENT_RECEIVE)) {
                    fragment.trackClick(AnalyticsArea.AREA_MAIN_FUNCTION, "收款碼")
                    val context = fragment.requireContext()
                    val intent = Intent()
                    intent.setClass(context, AlraRioActivity::class.java)
                    context.startActivity(intent)
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.service_block_tip))
                }
            }

            3 -> {
                val itv = it as View
                if (fragment.storeViewModel.canOpenPage(AppPageEvent.PAYMENT_SCAN)) {
                    fragment.trackClick(AnalyticsArea.AREA_MAIN_FUNCTION, "掃碼收款")
                    val context = fragment.requireContext()
                    val intent = Intent()
                    intent.setClass(context, MelneLiaActivity::class.java)
                    context.startActivity(intent)
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.service_block_tip))
                }
            }

            4 -> {
                val itv = it as View
                if (fragment.storeViewModel.canOpenPage(AppPageEvent.REVENUE_DATA)) {
                    fragment.trackClick(AnalyticsArea.AREA_BUTTON, "本日即時金額右鍵")
                    val context = fragment.requireContext()
                    val intent = Intent()
                    intent.setClass(context, StoreRevenueActivity::class.java)
                    context.startActivity(intent)
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.service_block_tip))
                }
            }

            5 -> {
                val itv = it as View
                fragment.openSwitchStore()
            }

            6 -> {
                val itv = it as View
                fragment.openSwitchStore()
            }

            7 -> {
                val itv = it as View
                fragment.trackClick(AnalyticsArea.AREA_BUTTON, "客服")
                // The click is tracked before the dialog appears; confirming runs
                // HomeFragmentCallback with index 6, and dismissing does nothing here.
                fragment.showDialog(
                    title = fragment.getString(R.string.dialog_service_tel_title),
                    message = fragment.getString(R.string.dialog_tel_content_message),
                    confirmText = fragment.getString(R.string.dialog_service_tel_confirm),
                    onConfirm = HomeFragmentCallback(fragment, 6)
                )
            }

            8 -> {
                // The argument is an order number; for "A12" the started activity gets
                // DEEP_LINK_ROUTER_TYPE = ORDER_DETAIL_PAGE plus the extra orderNo = "A12".
                val itv = it as String
                if (fragment.storeViewModel.canOpenPage(AppPageEvent.ORDER_DETAIL)) {
                    // Parameters are gathered in an insertion-ordered map and then copied one by
                    // one as string extras.
                    val params = LinkedHashMap<String, String>()
                    params["orderNo"] = itv
                    val context = fragment.requireContext()
                    val intent = Intent()
                    intent.setClass(context, DeepLinkFlowCommonActivity::class.java)
                    intent.putExtra("DEEP_LINK_ROUTER_TYPE", DeepLinkRouterType.ORDER_DETAIL_PAGE)
                    for ((key, value) in params) {
                        intent.putExtra(key, value)
                    }
                    context.startActivity(intent)
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.service_block_tip))
                }
            }

            9 -> {
                // Used for load failures. The spinner is stopped first. InvalidAuthException
                // (aliased Unauthorized) leads to showConfirmDialog(false),
                // PermissionDeniedException (aliased Forbidden) to showConfirmDialog(true), and
                // any other error to the generic showError.
                val itv = it as Throwable
                fragment.resetActivity()
                (fragment.binding as MainListBinding).swipeRefresh.isRefreshing = false
                when (itv) {
                    is Unauthorized -> {
                        fragment.showConfirmDialog(false)
                    }

                    is Forbidden -> {
                        fragment.showConfirmDialog(true)
                    }

                    else -> {
                        fragment.showError(itv, null)
                    }
                }
            }

            10 -> {
                // Unlike branch 9, this branch leaves the spinner alone and gives no special
                // handling to auth errors.
                val itv = it as Throwable
                fragment.resetActivity()
                fragment.showError(itv, null)
            }

            11 -> {
                var itv = it as StoreInfoBean
            }

            12 -> {
                // Decides which adapter sits at position 1 of concatAdapter. Example: with [top,
                // menu] and an empty list the result is [top, header]; with three orders it is
                // [top, menu]. Adding at index 1 needs at least one adapter already present.
                val itv = it as List<RecentOrderBean>
                fragment.setBannerVisible(false)
                if (itv.isEmpty()) {
                    // The contains checks keep each adapter in concatAdapter at most once across
                    // repeated updates.
                    val hasAdapter = fragment.concatAdapter.adapters.contains(fragment.headerAdapter)
                    if (!hasAdapter) {
                        fragment.concatAdapter.addAdapter(1, fragment.headerAdapter)
                        (fragment.binding as MainListBinding).rvHome.post(HomeFragmentRunnable(fragment, 1))
                    }
                    // removeAdapter is called even when menuAdapter is already absent.
                    fragment.concatAdapter.removeAdapter(fragment.menuAdapter)
                } else {
                    fragment.concatAdapter.removeAdapter(fragment.headerAdapter)
                    val hasAdapter = fragment.concatAdapter.adapters.contains(fragment.menuAdapter)
                    if (!hasAdapter) {
                        fragment.concatAdapter.addAdapter(1, fragment.menuAdapter)
                    }
                }
                // The list is submitted in both cases, so an empty result also clears
                // menuAdapter's items while it is detached.
                fragment.menuAdapter.submitList(itv)
            }

            13 -> {
                // The bean travels to AgreementActivity under the key "param_term_data"; the
                // putExtra call compiles only because the bean matches a Parcelable or
                // Serializable overload.
                val itv = it as AgreementUpdateBean
                val context = fragment.requireContext()
                val intent = Intent()
                intent.setClass(context, AgreementActivity::class.java)
                intent.putExtra("param_term_data", itv)
                context.startActivity(intent)
            }

            14 -> {
                // Only banners of type STORE_LAYOUT_IMAGE_NOTICE are handled and the rest are
                // ignored. If several match, the last one wins for both text and click listener.
                // Nothing here hides the notice layout again.
                val itv = it as List<HomePageBannerResponseBean>
                itv.forEach {
                    when (it.type) {
                        CalneFenNotice.STORE_LAYOUT_IMAGE_NOTICE -> {
                            (fragment.binding as MainListBinding).filterBinding.noticeLayout.let { layout ->
                                layout.visibility = View.VISIBLE
                                // The listener is bound to this specific banner through
                                // ViewEventLambda case 17.
                                layout.setOnSingleClickListener(androidx.navigation.ViewEventLambda(17, fragment, it))
                            }
                            (fragment.binding as MainListBinding).filterBinding.noticeText.text = it.bannerBean.message
                        }
                    }
                }

            }

            15 -> {
                // Only a false value schedules TaskRunnable 28 on the binding root; true does
                // nothing.
                val itv = it as Boolean
                if (!itv) {
                    val dialog: ViewDataBinding = fragment.binding as MainListBinding
                    dialog.root.post(TaskRunnable(28, fragment, dialog))
                }
            }

            16 -> {
                val itv = it as Boolean
                // The Boolean passes straight through as the banner visibility.
                fragment.setBannerVisible(itv)
            }

            else -> {
                // Any other caseIndex treats the argument as a String and hands it to selectUser.
                val itv = it as String
                fragment.selectUser(itv)
            }
        }
    }
}
