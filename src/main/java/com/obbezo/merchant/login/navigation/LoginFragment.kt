/*
 * Login screen that enables its submit button from the lengths of the account and password inputs.
 * Every click, the saved-account load and each error go to a LoginClickHandler, each with its own
 * number. Both inputs are cleared after any error, and each resume warns when the device has no
 * secure lock screen.
 */
package com.obbezo.merchant.login.navigation

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common.ContentGroup
import app.databinding.LoginFormBinding2
import app.login.AccountInputFilter
import app.login.LoginClickHandler
import app.transaction.PaymentViewModel
import com.bumptech.glide.clearText
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment

/**
 * Login screen with account and password inputs.
 */
class LoginFragment : BaseFragment<LoginFormBinding2>() {
    /**
     * This is activity-scoped, the same PaymentViewModel instance the forgot password pages use.
     */
    val viewModel: PaymentViewModel by activityViewModels()

    override fun getResultCode(): Int = R.layout.fragment_login

    override fun getRootView(): View? = binding.rootLayout

    override fun getScreenInfo(): Pair<ContentGroup, String>? =
        ContentGroup.CONTENT_GROUP_LOGIN to "login_homepage"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            accountInput.editText?.run {
                imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
                // This replaces any filters set in the layout, so AccountInputFilter is the only
                // filter on this field.
                filters = arrayOf<InputFilter>(AccountInputFilter())
                doAfterTextChanged { updateLoginEnabled(this@LoginFragment) }
            }

            lengthInput.editText?.run {
                imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
                doAfterTextChanged { updateLoginEnabled(this@LoginFragment) }
            }

            submitButton.setOnSingleClickListener {
                LoginClickHandler(this@LoginFragment, 0).invoke(null)
            }

            titleView.setOnSingleClickListener {
                LoginClickHandler(this@LoginFragment, 1).invoke(null)
            }

            iconView.setOnSingleClickListener {
                LoginClickHandler(this@LoginFragment, 2).invoke(null)
            }

            checkBox.setOnSingleClickListener {
                LoginClickHandler(this@LoginFragment, 3).invoke(null)
            }
        }

        // Runs on every view creation, after all listeners are set.
        viewModel.loadSavedAccount(LoginClickHandler(this, 4))
    }

    /**
     * Calls clearText on both inputs; a missing EditText is skipped.
     */
    fun clearInputFocus() {
        binding.accountInput.editText?.let { it.clearText() }
        binding.lengthInput.editText?.let { it.clearText() }
    }

    override fun onResume() {
        super.onResume()
        // Warn when the device has no secure lock screen set up
        val keyguardManager = appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Checked on each resume, so the warning reappears whenever the user returns here while
        // the device has no PIN, pattern or password.
        if (!keyguardManager.isDeviceSecure) {
            showDialog(message = appContext.getString(R.string.login_security_alert))
        }
    }

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            LoginClickHandler(this, 5).invoke(error)
            // Runs after the handler, so the inputs are emptied after every error.
            clearInputFocus()
        }
    }

    companion object {
        fun updateLoginEnabled(fragment: LoginFragment) {
            fragment.binding.run {
                val account = accountInput.editText?.text.toString()
                val password = lengthInput.editText?.text.toString()
                // For example, a 6-character account with an 8-character password enables the
                // button. A 51-character account or a 7-character password disables it. A missing
                // EditText becomes the four-character text "null", which fails both checks.
                submitButton.isEnabled = account.length in 6..50 && password.length >= 8
            }
        }
    }
}
