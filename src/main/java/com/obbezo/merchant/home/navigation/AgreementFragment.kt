package com.obbezo.merchant.home.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.WebViewScrollListener
import app.databinding.WebPaymentBinding
import app.home.viewmodel.MainViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.home.data.AgreementUpdateBean
import kotlin.jvm.internal.Ref
import com.obbezo.merchant.R

class AgreementFragment : BaseFragment<WebPaymentBinding>() {

    private val viewModel by viewModels<MainViewModel>()
    /**
     * Read once from the arguments bundle (the graph's start argument set by AgreementActivity).
     * It is null when the fragment was opened without "param_term_data".
     */
    private val updateBean: AgreementUpdateBean? by lazy {
        arguments?.getParcelable<AgreementUpdateBean>("param_term_data")
    }
    private val termUrl: String? by lazy { updateBean?.termUrl }
    private val version: Int? by lazy { updateBean?.version }

    override fun getResultCode(): Int {
        return R.layout.fragment_agreement
    }

    override fun getRootView(): View? {
        binding.run {
            return container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            button.isEnabled = false
            // The action only becomes available once the terms have been scrolled to the bottom.
            webView.viewTreeObserver.addOnScrollChangedListener(WebViewScrollListener(webView, Ref.BooleanRef()) {
                button.isEnabled = true
            })
        }
        // With no URL to show or no version to post, the screen shows an error and then navigates
        // up.
        if (termUrl.isNullOrEmpty() || version == null) {
            showError(Exception()) { findNavController().navigateUp() }
            return
        }
        updateBean?.termUrl?.let { binding.webView.loadUrl(it) }
        // The posted version comes from the same bean as the loaded URL, and it passed the null
        // check above.
        binding.button.setOnSingleClickListener {
            // Once the terms are agreed, the terms screen closes.
            version?.let { viewModel.postTerm(it) { activity?.finish() } }
        }
    }

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showError(it, null)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                runOnActivityUi()
            } else {
                resetActivity()
            }
        }
    }
}
