/*
 * Base for the forgot password pages. They share the activity's PaymentViewModel with the login
 * screen, use loginFragment as their default page, and consume the back gesture after calling
 * postRootUpdate.
 */
package com.obbezo.merchant.login.navigation

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.transaction.PaymentViewModel
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment

abstract class BaseForgotPasswordFragment<B : ViewDataBinding> : BaseFragment<B>() {
    protected val viewModel: PaymentViewModel by activityViewModels()

    override val defaultPageId: Int
        get() = R.id.loginFragment

    override fun handleBackGesture() = true.also {
        postRootUpdate()
    }
}
