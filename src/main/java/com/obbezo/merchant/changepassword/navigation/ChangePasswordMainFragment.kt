/*
 * On Confirm, the typed password goes to FetchResultTask, launched in the shared
 * PaymentViewModel's scope. The token it hands back is stored in ChangePasswordViewModel, and then
 * the confirm destination opens. Errors posted to errorEvent are shown as dialogs through the
 * observer that dismiss registers.
 */
package com.obbezo.merchant.changepassword.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.bindings2.ChangeWatcher
import app.changepassword2.ChangePasswordViewModel
import app.databinding.ScanFormBinding
import app.transaction.FetchResultTask
import app.transaction.PaymentViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.launch

/**
 * First change-password step: the current password is validated and the returned validate token
 * is kept in the activity's ChangePasswordViewModel for the confirm step.
 */
class ChangePasswordMainFragment : BaseFragment<ScanFormBinding>() {
    /**
     * Both view models are scoped to the activity, so the confirm fragment reads the same token
     * and the state outlives this fragment's view.
     */
    private val viewModel: ChangePasswordViewModel by activityViewModels()
    private val accountViewModel: PaymentViewModel by activityViewModels()

    override fun getResultCode(): Int = R.layout.fragment_change_pwd_main

    override fun getRootView(): View? = binding.layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The button is enabled from 8 characters on (ChangeWatcher mode 6).
            actionButton.isEnabled = false
            lengthInput.editText?.addTextChangedListener(ChangeWatcher(this@ChangePasswordMainFragment, 6))
            actionButton.setOnSingleClickListener {
                val password = lengthInput.text.orEmpty()
                // Launching in the view model's scope lets the request keep running when this
                // fragment's view goes away.
                accountViewModel.viewModelScope.launch(accountViewModel.coroutineHelper) {
                    // The task is built and invoked at once, and its lambda receives the token
                    // from the password check.
                    FetchResultTask(password, accountViewModel) { token ->
                        viewModel.token = token
                        // The token is stored first, so the confirm step already has it when it
                        // opens.
                        findNavController().navigate(R.id.action_change_password_main_to_confirm)
                    }()
                }
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
     * re-created view does not stack dialog observers.
     */
    override fun dismiss() {
        accountViewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            showDialog(message = error.message.orEmpty())
        }
    }
}
