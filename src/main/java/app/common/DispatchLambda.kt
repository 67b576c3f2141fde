/*
 * Routes a one-argument callback to one of many UI actions, picked by the integer kind and run
 * against a target object cast to the type that kind expects. A wrong target or argument type for
 * a kind throws ClassCastException at the cast. Every branch returns Unit, so callers get no
 * result. Kind 18 starts view animations and passes follow-up work to DeferredTask objects built
 * from the same navigation bar.
 */
package app.common

import app.fragment.callbacks.DeferredTask
import amount.AmountViewModel
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import app.list.OrderButtonAdapter
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountEditFragment
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.core.ui.PXPSpinnerView
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
import com.obbezo.merchant.core.view.NumberKeyBoard
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.debug.DebugActivity
import com.obbezo.merchant.home.view.HomeBottomNavigationBar
import com.obbezo.merchant.login.navigation.ForgotPasswordFragment
import com.obbezo.merchant.melnelia.navigation.AmountSettingFragment
import com.obbezo.merchant.melnelia.navigation.PaymentResultFragment
import leave.ui.LeaveItemBase
import leave.ui.PeriodListItem
import leave.ui.TemporaryLeaveItem
import java.io.Serializable
import account.AccountState
import app.calendar.RefundViewModel

// Single callback class whose behaviour on [target] is chosen by [kind].
class DispatchLambda(val target: Any, val kind: Int) :
    (Any?) -> Any? {
    /**
     * Any kind with no branch of its own, including 1 to 5, 13 to 15, 19 to 23 and 28 upward,
     * reaches the else branch and must carry a StrokeEditTextWithRemoveButtonLayout target.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The target here is another DispatchLambda, so the MenuItem is forwarded and that
            // instance's own kind decides what runs.
            0 -> { (target as DispatchLambda).invoke(arg as MenuItem); return Unit }
            6 -> { (arg as View).setOnTouchListener((target as NumberKeyBoard).helper); return Unit }
            7 -> { (target as PXPGuideView).stepListener?.invoke(); return Unit }
            8 -> { (target as LeaveItemBase).onSwitchChanged((arg as Boolean)); return Unit }
            // Kinds 9 and 10 ignore the argument and always pass the fixed value 12.
            9 -> { (target as PeriodListItem).addPicker(12); return Unit }
            10 -> { (target as TemporaryLeaveItem).addEditor(12, null); return Unit }
            11 -> {
                (arg as View)
                target as DebugActivity
                val string = target.binding.inputText.text.toString()
                // Text without a recognised scheme prefix, such as a bare host name, fails this
                // check and only shows the dialog.
                if (URLUtil.isValidUrl(string)) {
                    val intent = Intent()
                    intent.setClass(target, GeneralWebApplicationActivity::class.java)
                    intent.putExtra("WEB_URL", string)
                    // The Serializable cast selects that putExtra overload, so the key is stored
                    // with a null value.
                    intent.putExtra("NavBarAction", null as Serializable?)
                    target.startActivity(intent)
                } else {
                    target.showConfirmDialog(message = "Please input a valid url!")
                }
                return Unit
            }
            12 -> {
                val viewStates = arg as AccountState
                target as AccountEditFragment
                // When locked, both spinners lose their click action and edit icon, and the store
                // list and action button stop taking clicks; nothing re-enables them here.
                if (viewStates.isEditLocked) {
                    target.binding.roleSpinner.apply {
                        clickAction = null
                        edittext.isEnabled = false
                        setRightIcon(null)
                        setBackground(R.drawable.account_edit_text_bg)
                    }
                    target.binding.storeSpinner.apply {
                        clickAction = null
                        edittext.isEnabled = false
                        setRightIcon(null)
                        setBackground(R.drawable.account_edit_text_bg)
                    }
                    target.binding.clStoreList.isClickable = false
                    target.binding.btnNavigateAction.isClickable = false
                    target.binding.btnNavigateAction.isEnabled = false
                }
                // These fields are filled whether or not the state is locked, and the store
                // spinner text is reset to the prompt on every state delivery.
                target.binding.nameLayout.text = viewStates.name
                target.binding.emailLayout.text = viewStates.email
                target.binding.storeSpinner.text = target.getString(R.string.please_select_the_permission_you_want_this_account_to_have_you_can_select_multiple_options)
                target.binding.clStoreList.visibility = View.VISIBLE
                target.refreshSelectedItems()
                return Unit
            }
            16 -> {
                (target as OrderButtonAdapter).handler?.invoke()
                return Unit
            }
            17 -> { (target as RefundViewModel).refundResult.value = arg as Boolean; return Unit }
            18 -> {
                val menuItem = arg as MenuItem
                target as HomeBottomNavigationBar
                target.selectedMenuItem = menuItem
                // Throws if the root view has no ViewGroup whose id equals the menu item id.
                val selectedItemView = target.binding.rootView.findViewById<ViewGroup>(menuItem.getItemId())!!
                var imageTabView: FrameLayout? = null
                // Only the first FrameLayout child is animated; any later ones are ignored.
                for (i in 0 until selectedItemView.childCount) {
                    val child = selectedItemView.getChildAt(i)
                    if (child is FrameLayout) {
                        imageTabView = child
                        break
                    }
                }
                imageTabView?.animate()?.let {
                    margin ->
                    margin
                        .translationY(-target.context.dpToPx(5))
                        .setDuration(800)
                        .withEndAction(DeferredTask(4, imageTabView, target))
                }
                target.isIndicatorVisible = true
                // Any running indicator animation is cancelled before the new indicator work is
                // posted, so the two don't overlap.
                target.indicatorAnimator?.cancel()
                target.binding.overlayView.post(DeferredTask(3, target, selectedItemView))
                // The outside listener is told of the selection only after the local visual
                // updates have started.
                target.itemSelectedListener?.onNavigationItemSelected(menuItem)
                return Unit
            }
            24 -> {
                BaseFragment.trackClick((target as AmountSettingFragment), AnalyticsArea.AREA_BUTTON, "下一步")
                val messageCenterViewModel = target.viewModelLazy.value as AmountViewModel
                // If the input text is empty or not a plain integer, toInt throws and navigation
                // does not happen.
                messageCenterViewModel.messageLiveData.value = target.binding.amountInput.getText().toInt()
                target.findNavController().navigate(R.id.action_amountSettingFragment_to_majiSelectionFragment)
                return Unit
            }
            25 -> {
                (target as PaymentResultFragment).resetActivity()
                return Unit
            }
            26 -> {
                val errorMessage = arg as Throwable
                (target as ForgotPasswordFragment).resetActivity()
                // The dialog is shown only while the fragment has an activity, and it falls back
                // to the generic text when the throwable has no message.
                target.activity?.let { target.showDialog(message = errorMessage.message ?: it.getString(R.string.request_failed_please_try_again_later)) }
                return Unit
            }
            27 -> { (arg as View); (target as PXPSpinnerView).clickAction?.invoke(); return Unit }
            else -> { (arg as View); (target as StrokeEditTextWithRemoveButtonLayout).removeAction?.invoke(); return Unit }
        }
    }
}
