/*
 * Single callback type whose kind, fixed at construction, selects one login screen action; one
 * instance is needed per action. Each button branch records a click with an area and label first.
 * Login reads both inputs after hiding their helper text and clearing focus, then passes them to
 * the view model. The fallback branch turns an ApiException code into a dialog or an inline field
 * error. The argument o is used only by kind 4, which needs a String, and by the error branch,
 * which needs an ApiException; other types make the casts throw.
 */
package app.login

import androidx.navigation.fragment.findNavController
import app.exception.ApiException
import app.common.AnalyticsArea
import com.bumptech.glide.hideKeyboard
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.StrokeEditTextLayout
import com.obbezo.merchant.login.navigation.LoginFragment
import com.obbezo.merchant.R

/**
 * 登入頁面的點擊與結果處理，依 kind 分派：
 * 0 登入、1 忘記密碼、2 客服、3 記住帳號、4 填入帳號、其他為登入錯誤。
 */
class LoginClickHandler(val fragment: LoginFragment, val kind: Int) : (Any?) -> Unit {
    
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "\u767b\u5165")
                fragment.runOnActivityUi()
                // Old helper text is hidden before a new attempt, so a stale error cannot stay
                // next to a corrected field.
                StrokeEditTextLayout.showHelperTextWithDefaults(fragment.binding.accountInput, false, null, 6)
                StrokeEditTextLayout.showHelperTextWithDefaults(fragment.binding.lengthInput, false, null, 6)
                fragment.binding.accountInput.editText?.clearFocus()
                fragment.binding.lengthInput.editText?.clearFocus()
                fragment.binding.lengthInput.editText?.setPasswordType(true)
                val viewModel = fragment.viewModel
                val account = fragment.binding.accountInput.editText?.text.toString()
                val password = fragment.binding.lengthInput.editText?.text.toString()
                // Failures in the request go to the view model's handleError and are not
                // rethrown in viewModelScope; success opens Home.
                viewModel.login(account, password)
            }
            1 -> {
                // The keyboard is hidden before navigating, so it does not stay open over the
                // forgot-password screen.
                fragment.view?.hideKeyboard()
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "\u5fd8\u8a18\u5bc6\u78bc")
                fragment.findNavController().navigate(R.id.action_login_to_forgot_password)
            }
            2 -> {
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "\u5ba2\u670d")
                fragment.showDialog(fragment.getString(R.string.customer_service_title), fragment.getString(R.string.customer_service_message), null,
                    fragment.getString(R.string.dialog_confirm), null, null)
            }
            // Only the click is recorded here; this branch changes no stored account state.
            3 -> {
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "\u8a18\u4f4f\u6211\u7684\u5e33\u865f")
            }
            4 -> {
                // The argument must be a non-null String, or the cast throws.
                val text = o as String
                fragment.binding.accountInput.editText?.setText(text)
                // The view model is set on the binding again after the account text is filled in.
                fragment.binding.setViewModel(fragment.viewModel)
            }
            else -> {
                val error = o as Throwable
                // resetActivity runs before the code check, so it happens for every error code.
                fragment.resetActivity()
                val apiException = error as ApiException
                // Codes 1003 and 1004 mark the password or account field inline; 1001 and any
                // other code open a dialog.
                when (apiException.code) {
                    "1001" -> fragment.showDialog(message = fragment.getString(R.string.login_error_account_locked))
                    "1003" -> {
                        val binding = fragment.binding
                        val string = fragment.getString(R.string.login_error_password)
                        StrokeEditTextLayout.showHelperTextWithDefaults(binding.lengthInput, true, string, 4)
                    }
                    "1004" -> {
                        val binding = fragment.binding
                        val string = fragment.getString(R.string.login_error_account)
                        StrokeEditTextLayout.showHelperTextWithDefaults(binding.accountInput, true, string, 4)
                    }
                    else -> {
                        // The exception message comes first, and the generic failure string is
                        // used only when it is null.
                        val message = apiException.message ?: fragment.activity?.getString(R.string.login_failed)
                        fragment.showDialog(message = message)
                    }
                }
            }
        }
    }
}
