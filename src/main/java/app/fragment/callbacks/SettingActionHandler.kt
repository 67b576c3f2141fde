/*
 * Carries out one of the Setting screen's actions, chosen by kind, when its ConfirmAction is
 * invoked, with arg holding whatever that action receives: a Throwable for the error kinds, a
 * nullable ad bean, a Boolean flag or a merchant code. Support, terms, store and password clicks
 * are recorded through trackClick before navigating. Store items first ask settingViewModel
 * whether the matching function is enabled and show a no-permission dialog if it is not. Dialog
 * kinds hand the confirm step to SettingDialogAction, and any kind outside 0 to 15 logs out
 * through accountViewModel.
 */
package app.fragment.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import app.common.AnalyticsArea
import app.functions.ConfirmAction
import app.home.notify.FloatingAdsInfoBean
import app.home.notify.AppPageEvent as FunctionControl
import com.obbezo.merchant.R
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.accountcontact.AccountContactWindowActivity
import com.obbezo.merchant.accountmanagement.AccountManagementActivity
import com.obbezo.merchant.captureappropriationcycle.CaptureAppropriationCycleActivity
import com.obbezo.merchant.changepassword.ChangePasswordActivity
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.home.navigation.SettingFragment
import com.obbezo.merchant.management.StoreInfoSettingActivity
import com.obbezo.merchant.order.AppropriationInfoActivity

/**
 * Receiver for action callbacks registered by SettingFragment.
 *
 * @property kind discriminator selecting which handler body runs.
 */
class SettingActionHandler(
    val fragment: SettingFragment,
    val kind: Int
) : ConfirmAction {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.trackClick(AnalyticsArea.AREA_OTHER, "聯繫全支付服務團隊")
                // Confirming hands over to SettingDialogAction with kind 2, not to another kind of
                // this class.
                fragment.showAlertDialog(
                    title = fragment.getString(R.string.customer_service_title),
                    message = fragment.getString(R.string.customer_service_message),
                    confirmText = fragment.getString(R.string.dialog_confirm),
                    onConfirm = SettingDialogAction(fragment, 2)
                )
            }
            1 -> {
                fragment.trackClick(AnalyticsArea.AREA_OTHER, "服務條款與隱私權政策")
                // The terms page opens with the app context, the localized title and the
                // fragment's termsPages.
                val context = fragment.appContext
                val title = fragment.appContext.getString(R.string.terms_title)
                GeneralWebApplicationActivity.navigate(context, title, fragment.termsPages)
            }
            2 -> {
                // Unlike kind 0, this dialog has no title and has a Cancel, which only closes it;
                // confirming runs SettingDialogAction with kind 1.
                fragment.showAlertDialog(
                    message = fragment.getString(R.string.logout_confirm_message),
                    confirmText = fragment.getString(R.string.dialog_confirm),
                    cancelText = fragment.getString(R.string.cancel),
                    onConfirm = SettingDialogAction(fragment, 1)
                )
            }
            3 -> {
                // Kinds 3 to 6 behave the same (5 only while the tab is shown). Loading is hidden before the error is handled, so
                // a failure never leaves the indicator showing.
                val throwable = arg as Throwable
                fragment.hideLoading()
                fragment.handleError(throwable, null)
            }
            4 -> {
                val throwable = arg as Throwable
                fragment.hideLoading()
                fragment.handleError(throwable, null)
            }
            5 -> {
                val throwable = arg as Throwable
                fragment.hideLoading()
                // The ad loads while the tab is still hidden: its failure shows no dialog over Home.
                if (!fragment.isHidden) fragment.handleError(throwable, null)
            }
            6 -> {
                val throwable = arg as Throwable
                fragment.hideLoading()
                fragment.handleError(throwable, null)
            }
            7 -> {
                // A null bean still resets the click listener, which is then built with that null,
                // but it skips the show task, so the ad's visibility stays as it was.
                val bean = arg as FloatingAdsInfoBean?
                val floatingAds = fragment.binding.ivFloatingAds
                floatingAds.setOnSingleClickListener(androidx.navigation.ViewEventLambda(18, fragment, bean))
                if (bean != null) {
                    val view = fragment.binding.ivFloatingAds
                    // Posting defers DeferredTask kind 0 to the view's message queue, where it
                    // sets visibility from the bean and starts the timed callback.
                    view.post(DeferredTask(0, view, bean))
                }
            }
            8 -> {
                val enabled = arg as Boolean
                // The flag controls both a visibility change and which background drawable
                // menuItem9 gets.
                // menuItem9 sits right under menuItem1: the middle background below it, the top one
                // when it is hidden.
                if(enabled){
                    fragment.binding.menuItem1.root.visibility = View.VISIBLE
                    fragment.binding.menuItem9.rootLayout.background = ContextCompat.getDrawable(fragment.appContext, R.drawable.bg_setting_item)
                } else {
                    fragment.binding.menuItem1.root.visibility = View.GONE
                    fragment.binding.menuItem9.rootLayout.background = ContextCompat.getDrawable(fragment.appContext, R.drawable.bg_setting_item_top)
                }
            }
            9 -> {
                val merchantCode = arg as String
                // The merchant code from arg is passed directly to selectUser.
                fragment.selectUser(merchantCode)
            }
            10 -> {
                // Kinds 10 to 14 share one pattern: an enabled function is tracked and opened,
                // while a disabled one shows the no-permission message and neither tracks nor
                // navigates.
                if (fragment.settingViewModel.isFunctionEnabled(FunctionControl.ACCOUNT_MANAGEMENT)) {
                    fragment.trackClick(AnalyticsArea.AREA_STORE_SETTING, "帳號管理")
                    AccountManagementActivity.navigate(fragment.appContext)
                } else {
                    fragment.showAlertDialog(message = fragment.getString(R.string.no_permission_message))
                }
            }
            11 -> {
                // Store info opens when either the store operating setting or business hours is
                // enabled, so a merchant with only one of the two still gets in.
                if (fragment.settingViewModel.isFunctionEnabled(FunctionControl.STORE_OPERATE_SETTING) ||
                    fragment.settingViewModel.isFunctionEnabled(FunctionControl.BUSINESS_HOUR)) {
                    fragment.trackClick(AnalyticsArea.AREA_STORE_SETTING, "商店資訊設定")
                    StoreInfoSettingActivity.navigate(fragment.appContext)
                } else {
                    fragment.showAlertDialog(message = fragment.getString(R.string.no_permission_message))
                }
            }
            12 -> {
                if (fragment.settingViewModel.isFunctionEnabled(FunctionControl.APPROPRIATION_LIST)) {
                    fragment.trackClick(AnalyticsArea.AREA_STORE_SETTING, "撥款紀錄")
                    AppropriationInfoActivity.navigate(fragment.appContext)
                } else {
                    fragment.showAlertDialog(message = fragment.getString(R.string.no_permission_message))
                }
            }
            13 -> {
                if (fragment.settingViewModel.isFunctionEnabled(FunctionControl.CAPTURE_APPROPRIATION_CYCLE_SETTING)) {
                    fragment.trackClick(AnalyticsArea.AREA_STORE_SETTING, "請撥款週期")
                    // Both values fall back to an empty string when manageStore holds no store, so
                    // the activity still opens, with a blank name and code.
                    val merchantName = fragment.merchantViewModel.manageStore.get()?.brandName ?: ""
                    val merchantCode = fragment.merchantViewModel.manageStore.get()?.merchantCode ?: ""
                    CaptureAppropriationCycleActivity.navigate(fragment.appContext, merchantName, merchantCode)
                } else {
                    fragment.showAlertDialog(message = fragment.getString(R.string.no_permission_message))
                }
            }
            14 -> {
                if (fragment.settingViewModel.isFunctionEnabled(FunctionControl.ACCOUNT_CONTACT)) {
                    fragment.trackClick(AnalyticsArea.AREA_STORE_SETTING, "帳務聯絡窗口")
                    val merchantName = fragment.merchantViewModel.manageStore.get()?.brandName ?: ""
                    val merchantCode = fragment.merchantViewModel.manageStore.get()?.merchantCode ?: ""
                    AccountContactWindowActivity.navigate(fragment.appContext, merchantName, merchantCode)
                } else {
                    fragment.showAlertDialog(message = fragment.getString(R.string.no_permission_message))
                }
            }
            15 -> {
                // Unlike the store items, changing the password passes through no function check.
                fragment.trackClick(AnalyticsArea.AREA_PERSONAL_SETTING, "變更密碼")
                ChangePasswordActivity.navigate(fragment.appContext)
            }
            else -> {
                // The fallback kind logs out directly, with no dialog and no tracking of its own.
                fragment.accountViewModel.logout()
            }
        }
        // Unit is returned for every kind, including those that only show a dialog.
        return Unit
    }
}
