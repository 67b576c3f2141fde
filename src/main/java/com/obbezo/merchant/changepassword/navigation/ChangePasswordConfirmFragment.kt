package com.obbezo.merchant.changepassword.navigation

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.changepassword2.ChangePasswordViewModel
import app.changepassword2.SubmitRequestJob
import app.databinding.ButtonsBinding
import app.ui.FocusChangeListener
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.launch

/**
 * Second change-password step: the new password is typed twice; a mismatch is hinted under the
 * second field (FocusChangeListener); Confirm is on while both entries are valid and equal. The
 * update is sent with the validate token of the first step.
 */
class ChangePasswordConfirmFragment : BaseFragment<ButtonsBinding>() {
    private val viewModel: ChangePasswordViewModel by activityViewModels()

    override fun getResultCode(): Int = R.layout.fragment_change_pwd_confirm

    override fun getRootView(): View? = binding.container

    /** The two new-password entries, first and second. */
    fun getCredentials(): Pair<String, String> =
        binding.etNewPwdOne.text.orEmpty() to binding.etNewPwdTwo.text.orEmpty()

    /** Confirm is on while both entries are equal and pass FocusChangeAction kind 2's check. */
    private fun updateConfirm() {
        val (one, two) = getCredentials()
        binding.actionButton.isEnabled = one == two && one.length >= 12 &&
            Regex(".*[0-9].*").matches(one) && Regex(".*[a-z].*").matches(one)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            actionButton.isEnabled = false
            etNewPwdOne.editText?.doAfterTextChanged { updateConfirm() }
            etNewPwdTwo.editText?.doAfterTextChanged { updateConfirm() }
            etNewPwdOne.setOnFocusChangeListener(FocusChangeListener(this@ChangePasswordConfirmFragment, 2))
            etNewPwdTwo.setOnFocusChangeListener(FocusChangeListener(this@ChangePasswordConfirmFragment, 2))
            actionButton.setOnSingleClickListener {
                val (password, _) = getCredentials()
                viewModel.viewModelScope.launch(viewModel.coroutineHelper) {
                    SubmitRequestJob(viewModel, password, requireContext()) { activity?.finish() }()
                }
            }
        }
    }

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            showDialog(message = error.message.orEmpty())
        }
    }
}
