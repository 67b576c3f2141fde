/*
 * Static page shown once the reset request is accepted. As a BaseForgotPasswordFragment it
 * consumes back and uses login as its default page.
 */
package com.obbezo.merchant.login.navigation

import android.view.View
import app.databinding.ContainerBinding2
import com.obbezo.merchant.R

/**
 * Shown after a password reset succeeds.
 */
class ForgotPasswordResetSuccessFragment : BaseForgotPasswordFragment<ContainerBinding2>() {
    override fun getResultCode(): Int = R.layout.fragment_forgot_password_reset_success

    override fun getRootView(): View? = binding.container

    override fun dismiss() {
    }
}
