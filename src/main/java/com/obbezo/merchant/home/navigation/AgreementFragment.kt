package com.obbezo.merchant.home.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.home.data.AgreementUpdateBean
import databinding.FragmentAgreementBinding
import util.doOnScrollToBottom
import viewmodel.HomeViewModel

class AgreementFragment : BaseFragment<FragmentAgreementBinding>() {

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Read once from the arguments bundle. It is null when the fragment was opened without
     * "agreementUpdateBean".
     */
    private val updateBean: AgreementUpdateBean? by lazy {
        arguments?.getParcelable<AgreementUpdateBean>("agreementUpdateBean")
    }
    private val termUrl: String? by lazy { updateBean?.termUrl }
    private val version: Int? by lazy { updateBean?.version }

    override fun getLayoutRes(): Int {
        return 2131492934
    }

    override fun getRootView(): View? {
        binding.run {
            return clRoot
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            btnNavigateAction.isEnabled = false
            // The action only becomes available once the terms have been scrolled to the bottom.
            wvContent.doOnScrollToBottom {
                btnNavigateAction.isEnabled = true
            }
        }
        // With no URL to show or no version to post, the screen shows an error and then navigates
        // up.
        if (termUrl.isNullOrEmpty() || version == null) {
            showError(Exception()) { findNavController().navigateUp() }
            return
        }
        updateBean?.termUrl?.let { binding.wvContent.loadUrl(it) }
        // The posted version comes from the same bean as the loaded URL, and it passed the null
        // check above.
        com.bumptech.glide.e.j(binding.btnNavigateAction) {
            version?.let { viewModel.postTerm(it) }
        }
    }

    override fun observeData() {
        viewModel.badgeLive.observe(viewLifecycleOwner) {
            showError(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                dismissDialog()
            }
        }
    }
}
