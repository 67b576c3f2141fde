package app.login

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.api.ApiException
import app.common.AnalyticsArea
import app.databinding.LoginFragmentBinding
import app.viewmodel.LoginRequest
import app.viewmodel.LoginViewModel
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.StrokeEditTextLayout
import com.obbezo.merchant.login.navigation.LoginFragment
import kotlinx.coroutines.launch

/**
 * 登入頁面的點擊與結果處理，依 kind 分派：
 * 0 登入、1 忘記密碼、2 客服、3 記住帳號、4 填入帳號、其他為登入錯誤。
 */
class LoginClickHandler(val fragment: LoginFragment, val kind: Int) : (Any?) -> Unit {
    
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The event is tracked before the login work starts.
                BaseFragment.trackEvent(fragment, AnalyticsArea.AREA_BUTTON, "\u767b\u5165")
                fragment.onLoginClick()
                // Stale errors on both fields are cleared before a new attempt, so only the result
                // of this request is shown.
                StrokeEditTextLayout.setErrorState((fragment.requireBinding() as LoginFragmentBinding).accountLayout, false, null, 6)
                StrokeEditTextLayout.setErrorState((fragment.requireBinding() as LoginFragmentBinding).passwordLayout, false, null, 6)
                (fragment.requireBinding() as LoginFragmentBinding).accountLayout.editText?.clearFocus()
                (fragment.requireBinding() as LoginFragmentBinding).passwordLayout.editText?.clearFocus()
                (fragment.requireBinding() as LoginFragmentBinding).passwordLayout.editText?.setPasswordType(true)
                // Both fields are read only after focus is cleared and the password type is set.
                val viewModel = fragment.viewModelLazy.value as LoginViewModel
                val account = (fragment.requireBinding() as LoginFragmentBinding).accountLayout.editText?.text.toString()
                val password = (fragment.requireBinding() as LoginFragmentBinding).passwordLayout.editText?.text.toString()
                val callback = LoginFragmentCallback(fragment, 0)
                val scope = viewModel.viewModelScope
                val request = LoginRequest(account, password, viewModel, callback, null)
                // Failures in the request go to the view model's exceptionHandler and are not
                // rethrown in viewModelScope.
                scope.launch(viewModel.exceptionHandler, block = request)
            }
            1 -> {
                fragment.onForgotPasswordClick()
                BaseFragment.trackEvent(fragment, AnalyticsArea.AREA_BUTTON, "\u5fd8\u8a18\u5bc6\u78bc")
                // Navigation runs only after the click has been recorded.
                fragment.findNavController().navigate(2131296336)
            }
            2 -> {
                BaseFragment.trackEvent(fragment, AnalyticsArea.AREA_BUTTON, "\u5ba2\u670d")
                // The trailing 36 is passed as is to BaseFragment.showDialog.
                BaseFragment.showDialog(fragment, fragment.getString(2131951977), fragment.getString(2131951923), null,
                    fragment.getString(2131951959), LoginFragmentCallback(fragment, 1), null, 36)
            }
            3 -> {
                BaseFragment.trackEvent(fragment, AnalyticsArea.AREA_BUTTON, "\u8a18\u4f4f\u6211\u7684\u5e33\u865f")
            }
            4 -> {
                // The caller must pass a String, otherwise this throws ClassCastException.
                val text = o as String
                (fragment.requireBinding() as LoginFragmentBinding).accountLayout.editText?.setText(text)
                (fragment.requireBinding() as LoginFragmentBinding).setViewModel(fragment.viewModelLazy.value as LoginViewModel)
            }
            else -> {
                // The error must be an ApiException. Any other type throws at the next cast after
                // loading has already been hidden.
                val error = o as Throwable
                fragment.hideLoading()
                val apiException = error as ApiException
                when (apiException.code) {
                    "1001" -> BaseFragment.showDialog(fragment, null, fragment.getString(2131951926), null, null, null, null, 61)
                    "1003" -> {
                        val binding = fragment.requireBinding() as LoginFragmentBinding
                        val string = fragment.getString(2131951826)
                        // Code 1003 marks only the password field, while 1004 below marks only the
                        // account field.
                        StrokeEditTextLayout.setErrorState(binding.passwordLayout, true, string, 4)
                    }
                    "1004" -> {
                        val binding = fragment.requireBinding() as LoginFragmentBinding
                        val string = fragment.getString(2131951825)
                        StrokeEditTextLayout.setErrorState(binding.accountLayout, true, string, 4)
                    }
                    else -> {
                        // A null message falls back to a resource string. If the fragment is
                        // detached, the message stays null.
                        val message = apiException.message ?: fragment.activity?.getString(2131951961)
                        BaseFragment.showDialog(fragment, null, message, null, null, null, null, 61)
                    }
                }
            }
        }
    }
}
