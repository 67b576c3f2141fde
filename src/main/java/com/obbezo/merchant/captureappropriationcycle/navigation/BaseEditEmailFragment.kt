package com.obbezo.merchant.captureappropriationcycle.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.bumptech.glide.e
import com.obbezo.merchant.core.BaseFragment

import databinding.EditEmailFragmentBinding

import editemail.EditEmailViewModel

import flow.EditEmailUIFlowManager

import page.PageType

abstract class BaseEditEmailFragment : BaseFragment<EditEmailFragmentBinding>(){

    lateinit var editEmailUIFlowManager: EditEmailUIFlowManager

    private val viewModel by viewModels<EditEmailViewModel>()

    protected val merchantName by lazy { arguments?.getString("PARAM_CURRENT_MERCHANT_NAME") }
    protected val merchantCode by lazy { arguments?.getString("PARAM_CURRENT_MERCHANT_CODE") }

    /**
     * Must be assigned or overridden before onViewCreated, which reads it. Otherwise it throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var pageType: PageType

    open fun getEmailViewModel(): EditEmailViewModel = viewModel

    override fun getResultCode(): Int = 2131492940

    open fun onConfirmed() {}

    open fun hasUnsavedChanges() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setContext(appContext)
        binding.setMerchantName(merchantName)
        binding.setMerchantCode(merchantCode)
        binding.setPageType(pageType)

        // Created anew for each view, after the binding exists. All three callbacks ignore their
        // arguments.
        editEmailUIFlowManager = EditEmailUIFlowManager(
            binding.llEmail,
            appContext,
            { _, _ -> },
            { _, _ -> },
            { _, _ -> }
        )

        e.j(binding.btnConfirm) {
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
            showConfirmDialog(message = getString(2131952073),
                confirmString = getString(2131952188),
                cancelString = getString(2131952001),
                onConfirmClicked = { navigateBack() })
        } else {
            navigateBack()
        }
        return true
    }
}
