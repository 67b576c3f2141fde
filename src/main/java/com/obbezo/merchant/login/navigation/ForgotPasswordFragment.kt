/*
 * Collects an account and an e-mail address and keeps the submit button's enabled state in step
 * with both fields. On click it asks the shared PaymentViewModel to send a reset, and the success
 * callback navigates to resetSuccessFragment. Errors from the view model appear as a dialog.
 */
package com.obbezo.merchant.login.navigation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.common.ContentGroup
import app.databinding.LoginFormBinding
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import java.util.regex.Pattern

/**
 * Forgot password screen; the submit button is enabled once both inputs are filled
 * and the second one holds a valid e-mail address.
 */
class ForgotPasswordFragment : BaseForgotPasswordFragment<LoginFormBinding>() {
    override fun getResultCode(): Int = R.layout.fragment_forgot_password

    override fun getRootView(): View? = binding.container

    override fun getScreenInfo(): Pair<ContentGroup, String>? =
        ContentGroup.CONTENT_GROUP_LOGIN to "forget_password"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            accountLayout.editText?.run {
                imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
                // Both watchers run the same check, so editing either field re-evaluates the
                // button.
                doAfterTextChanged { updateSubmitEnabled(this@ForgotPasswordFragment) }
            }

            passwordLayout.editText?.run {
                imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
                doAfterTextChanged { updateSubmitEnabled(this@ForgotPasswordFragment) }
            }

            button.setOnSingleClickListener {
                // The reset request is sent first; the success page follows once it is accepted.
                viewModel.forgetPassword(
                    accountLayout.editText?.text.toString(),
                    passwordLayout.editText?.text.toString(),
                ) { findNavController().navigate(R.id.resetSuccessFragment) }
            }
        }
    }

    override fun dismiss() {
        // A null message yields a dialog with empty text.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            showDialog(message = error.message.orEmpty())
        }
    }

    companion object {
        /**
         * This is static so the text watchers can call it with the fragment. It reads the
         * fragment's binding, so it holds only while the view exists.
         */
        fun updateSubmitEnabled(fragment: ForgotPasswordFragment) {
            fragment.binding.run {
                val account = accountLayout.editText?.text
                val password = passwordLayout.editText?.text
                button.isEnabled = !account.isNullOrEmpty()
                        && !password.isNullOrEmpty()
                        && Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", Pattern.CASE_INSENSITIVE)
                            .matcher(password.toString()).matches()
            }
        }
    }
}
