/*
 * Carries out one of several UI actions picked by an integer id. Each action reads its inputs from
 * two untyped fields that the creator must fill with the matching types. The branches cover
 * refreshing an amount field, publishing a future's result, an account action dialog, two-layer
 * guides on the order and home screens, a refund navigation, a home view measurement followed by a
 * refresh, and sizing a floating ad view. The amount fields go through two private overloads that
 * share one rule: a field showing a lone "0" is blanked, and the view is then updated from a
 * main-thread coroutine. Nothing is kept between runs.
 */
package app.tasks2

import com.bumptech.glide.dpToPx
import account.AccountBean
import app.common.AnalyticsArea
import android.annotation.SuppressLint
import android.text.Editable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
import com.obbezo.merchant.accountmanagement.navigation.AccountEditFragment
import com.obbezo.merchant.accountmanagement.view.AccountEditPickerDialog
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.view.PXAmountInputEditTextView
import com.obbezo.merchant.core.view.PXCommaStyleEditTextView
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.home.navigation.SettingFragment
import com.obbezo.merchant.home.view.FloatingAdsImageView
import com.obbezo.merchant.order.OrderActivity
import com.obbezo.merchant.order.navigation.OrderDetailFragment
import app.home.viewmodel.HomeViewModelHost
import app.databinding.MainListBinding
import app.databinding.MainScreenBinding2
import guide.GuideNextListener
import guide.GuideStarter
import app.home2.GuideViewPositioner
import order.OrderDetailBean
import app.merchant.selection.DeferredAction
import app.home.RefreshAction
import app.home.StateViewModel
import java.math.BigDecimal
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs one of several tasks chosen by taskId; arg and target depend on the task.
class TaskRunnable(
    val taskId: Int,
    val arg: Any?,
    val target: Any?
) : Runnable {
    /**
     * Lint's restricted-API warning is silenced for the whole body, so it covers every branch, not
     * just one.
     */
    @SuppressLint("RestrictedApi")
    override fun run() {
        // Each branch casts arg and target to the types that task expects, so a mismatched pair
        // throws ClassCastException; any other taskId falls through to the
        // SettingFragment branch.
        when (taskId) {
            13 -> {
                // The cast picks the PXAmountInputEditTextView overload; target may be null
                // because it is cast to a nullable Editable, but a null arg fails the cast and
                // throws.
                applyAmountText(arg as PXAmountInputEditTextView, target as Editable?)
                return
            }

            14 -> {
                applyAmountText(arg as PXCommaStyleEditTextView, target as Editable?)
                return
            }

            17 -> {
                val stateViewModel = arg as StateViewModel
                val future = target as Future<*>
                try {
                    // Both the !! and future.get() sit inside the try, so a null liveData or a
                    // failed or interrupted future is printed and skipped, leaving the previous
                    // value in place.
                    val mLiveData = stateViewModel.liveData!!

                    // get() blocks whichever thread runs this runnable until the future finishes,
                    // so on the main thread the UI stalls for that time.
                    mLiveData.setValue(future.get())
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            22 -> {
                val fragment = arg as AccountManagementFragment
                // The click is tracked as soon as the dialog opens, before any action is picked,
                // so a dismissed dialog still counts.
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_POPUP, "帳號功能")
                val item = target as AccountBean
                AccountEditPickerDialog(
                    item,
                    args = { action ->
                        when (action) {
                            AccountEditPickerDialog.ActionType.EDIT -> {
                                val accountIdKey = AccountEditFragment.PARAM_USER_ID
                                val userId = item.id
                                // The edit screen reads the account id under this key.
                                val bundle = bundleOf(
                                    accountIdKey to userId
                                )

                                fragment.findNavController().navigate(R.id.accountDetailFragment, bundle)
                            }

                            AccountEditPickerDialog.ActionType.RESEND -> {
                                // RESEND and DELETE call the fragment's view model directly with
                                // the same item id that EDIT puts in the bundle; no confirmation
                                // step appears in this code.
                                fragment.viewModel.resendMail(item.id)
                            }

                            AccountEditPickerDialog.ActionType.DELETE -> fragment.viewModel.deleteAccount(item.id)
                        }
                    }
                ).also {
                    // Shown through the child fragment manager, the dialog is tied to this
                    // fragment's lifecycle and can be found under this tag.
                    it.show(
                        fragment.childFragmentManager,
                        "onEditAccountClick"
                    )
                }
                return
            }

            23 -> {
                val context = arg as OrderActivity
                val tutorialView = PXPGuideView(context, null)
                tutorialView.buildSteps(R.drawable.pxp_bg_orange_outline, R.drawable.pxp_bg_rectangle_white_radius_18, 7)
                tutorialView.setNextStepTextString(R.string.guide_done)
                tutorialView.bindHeadline(R.drawable.pxp_ic_user_guide_who_li, R.string.guide_home_entry_caption, R.string.guide_home_entry_headline)
                // View.post on a view that is not yet attached is queued until attachment, so this
                // GuideStarter runs only once the view is added to a layout.
                tutorialView.post(GuideStarter(context, tutorialView, 1))
                val v = target as FrameLayout
                // The listener gets the same FrameLayout, this view and the activity, with 1 where
                // the home screen branch passes 2.
                tutorialView.stepListener = DeferredAction(v, tutorialView, 1, context)

                // Only the second step is attached here; the first is shown through its listener.
                val tutorialView2 = PXPGuideView(context, null)
                tutorialView2.buildSteps(R.drawable.pxp_bg_orange_outline, R.drawable.pxp_bg_rectangle_white_radius_18, 1)
                tutorialView2.setNextStepTextString(R.string.guide_next)
                tutorialView2.bindHeadline(R.drawable.pxp_ic_user_guide_who_li_right_angle_line, R.string.guide_order_caption, R.string.guide_order_headline)
                tutorialView2.post(GuideStarter(context, tutorialView2, 0))
                // The 0 here matches the 0 given to this view's GuideStarter, while the first view
                // uses 1 in both places.
                tutorialView2.stepListener = GuideNextListener(v, tutorialView2, tutorialView, 0)
                // In a FrameLayout a child added last is drawn above the earlier ones, so this
                // guide covers whatever v already holds.
                v.addView(tutorialView2)
                return
            }

            24 -> {
                val context = arg as HomeActivity
                val tutorialView = PXPGuideView(context, null)
                tutorialView.buildSteps(R.drawable.pxp_bg_orange_outline_merchant_card_shape, R.drawable.pxp_bg_color_white_merchant_card_shape, 1)
                tutorialView.setNextStepTextString(R.string.guide_done)
                tutorialView.bindHeadline(R.drawable.pxp_ic_user_guide_who_li, R.string.guide_home_caption, R.string.guide_home_headline)
                // Same two-layer pattern as the order screen, but GuideViewPositioner places the
                // views and the first view is built with 1 instead of 7.
                tutorialView.post(GuideViewPositioner(context, tutorialView, 0))
                val v = target as FrameLayout
                tutorialView.stepListener = DeferredAction(v, tutorialView, 2, context)

                val tutorialView2 = PXPGuideView(context, null)
                tutorialView2.buildSteps(R.drawable.pxp_bg_orange_outline_shape_oval, R.drawable.pxp_bg_white_shape_oval, 1)
                tutorialView2.setNextStepTextString(R.string.guide_next)
                tutorialView2.bindHeadline(R.drawable.pxp_ic_user_guide_who_li_right_angle_line, R.string.guide_order_filter_caption, R.string.guide_order_filter_headline)
                tutorialView2.post(GuideViewPositioner(context, tutorialView2, 1))
                tutorialView2.stepListener = GuideNextListener(v, tutorialView2, tutorialView, 1)
                v.addView(tutorialView2)
                return
            }

            25 -> {
                val fragment = arg as OrderDetailFragment
                fragment.trackClick(AnalyticsArea.AREA_BUTTON, "退款")
                // target is cast inside the navigate call, after the click has been tracked, so a
                // wrong target type still records the click before throwing.
                fragment.findNavController().navigate(
                    R.id.order_nav_graph_refund,
                    bundleOf("PARAM_STORE_CODE" to (target as OrderDetailBean).storeCode)
                )
                return
            }

            28 -> {
                val homeFragment = arg as HomeFragment
                val binding = target as MainListBinding
                (homeFragment.orderViewModel).updateSizeAndPosition(
                    binding.ivStoreManagement
                )

                (homeFragment.orderViewModel).updateSizeAndPosition(
                    binding.headerBinding.cvRoot
                )

                val viewModel = homeFragment.orderViewModel
                // Both views are handed to the view model before the refresh is launched.
                // viewModelScope is cancelled only when the view model is cleared, so the refresh
                // can outlive this fragment's view.
                viewModel.viewModelScope.launch(block = RefreshAction(viewModel, null))
            }

            else -> {
                val settingFragment = target as SettingFragment
                // scrollView.y is a float in pixels truncated toward zero, e.g. 240.7 becomes 240.
                val topExtraSpace = ((settingFragment.binding as MainScreenBinding2).scrollView.y).toInt()
                val adsView = arg as FloatingAdsImageView
                adsView.topExtraSpace = topExtraSpace
                val context = settingFragment.appContext
                // The bottom space is the screen height minus the root layout's measured height
                // plus dpToPx(12). For example, 2400 - 2200 + 36 = 236 if dpToPx returns 36. An
                // unmeasured layout reports 0, giving the full screen height plus that margin.
                adsView.bottomExtraSpace = (context.resources.displayMetrics.heightPixels - (settingFragment.binding as MainScreenBinding2).rootLayout.measuredHeight) + settingFragment.appContext.dpToPx(12).toInt()
            }
        }
    }
}

/**
 * Refreshes an amount field from new text. The color is set to full strength, a field showing
 * exactly "0" is cleared instead of taking target, and the previous amount is then read back from
 * the view on the main thread.
 */
private fun applyAmountText(
    viewTag: PXAmountInputEditTextView,
    target: Editable?
) {
    viewTag.editText.setTextColor(
        ContextCompat.getColor(
            viewTag.context,
            R.color.mono_color_100
        )
    )

    // If the field shows "0" and the new text is "05", editTextStr is "" and target is ignored; if
    // it shows "10", editTextStr is target's text.
    val editTextStr =
        if (viewTag.editText.text.toString() == "0") ""
        else target.toString()

    // Dispatchers.Main posts the block to the main looper rather than running it inline, so
    // updateAmount and previousAmount change only after this function returns.
    CoroutineScope(Dispatchers.Main).launch {
        viewTag.updateAmount(editTextStr)
        // The stored amount is parsed from the view's text after updateAmount, not from editTextStr.
        viewTag.previousAmount = BigDecimal(viewTag.getText())
    }
}

/**
 * Same flow for the comma-style field, except that the text color depends on what the view shows
 * before the update.
 */
private fun applyAmountText(
    viewTag: PXCommaStyleEditTextView,
    target: Editable?
) {
    val editTextStr =
        if (viewTag.editText.text.toString() == "0") ""
        else target.toString()

    viewTag.editText.setTextColor(
        ContextCompat.getColor(
            viewTag.context,
            if (viewTag.getText() == "0") {
                R.color.mono_color_30
            } else {
                R.color.mono_color_100
            }
        )
    )
    CoroutineScope(Dispatchers.Main).launch {
        viewTag.updateAmount(editTextStr)
        // getText() must return plain numeric text here. BigDecimal throws NumberFormatException
        // on an empty string or one with grouping commas, and that throw happens inside the
        // coroutine, not in the caller.
        viewTag.previousAmount = BigDecimal(viewTag.getText())
    }
}
