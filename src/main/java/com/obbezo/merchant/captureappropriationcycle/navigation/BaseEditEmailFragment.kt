package com.obbezo.merchant.captureappropriationcycle.navigation

import app.bindings2.FragmentActionCallback
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.core.BaseFragment

import app.databinding.PaymentFormBaseBinding

import editemail.EditEmailPageType
import editemail.EditEmailViewModel

import app.datepicker.EmailListEditor
import com.obbezo.merchant.R


abstract class BaseEditEmailFragment : BaseFragment<PaymentFormBaseBinding>(){

    lateinit var editEmailUIFlowManager: EmailListEditor

    private val viewModel by viewModels<EditEmailViewModel>()

    protected val merchantName by lazy { arguments?.getString("PARAM_CURRENT_MERCHANT_NAME") }
    protected val merchantCode by lazy { arguments?.getString("PARAM_CURRENT_MERCHANT_CODE") }

    /**
     * Which screen the form shows; onViewCreated hands it to the layout.
     */
    abstract fun getPageType(): EditEmailPageType

    open fun getEmailViewModel(): EditEmailViewModel = viewModel

    override fun getResultCode(): Int = R.layout.fragment_capture_appropriation_cycle

    open fun onConfirmed() {}

    open fun hasUnsavedChanges() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setContext(appContext)
        binding.setMerchantName(merchantName)
        binding.setMerchantCode(merchantCode)
        binding.setPageType(getPageType())

        // Created anew for each view, after the binding exists. Typed text goes into the view
        // model's emailMap by field id, and a removed field leaves it.
        editEmailUIFlowManager = EmailListEditor(
            binding.llEmail,
            appContext,
            { _, _ -> },
            FragmentActionCallback(this, 10),
            { id, _ -> getEmailViewModel().emailMap.value = getEmailViewModel().emailMap.value.orEmpty() - id }
        )

        binding.btnConfirm.setOnSingleClickListener {
            onConfirmed()
        }
    }

    /**
     * Final, so every subclass leaves only through this unsaved-changes check. It always returns
     * true to mark the gesture as handled. Leaving happens through navigateBack, either directly
     * or after confirming.
     */
    final override fun handleBackGesture(): Boolean {
        if (hasUnsavedChanges()) {
            showDialog(message = getString(R.string.edit_email_unsaved),
                positiveText = getString(R.string.edit_email_leave),
                negativeText = getString(R.string.edit_email_stay),
                positiveAction = { navigateBack() })
        } else {
            navigateBack()
        }
        return true
    }

    /** Pops this screen, or closes the activity when it is the graph's first screen. */
    fun navigateBack() {
        if (!findNavController().popBackStack()) requireActivity().finish()
    }
}
