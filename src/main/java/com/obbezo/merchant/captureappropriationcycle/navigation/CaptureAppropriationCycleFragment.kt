/*
 * Shows and saves a merchant's capture appropriation cycle on the shared edit-email form.
 * getEmailViewModel is overridden to return this screen's own CaptureAppropriationCycleViewModel,
 * so the base class, the binding and the back-gesture check all use it. The cycle is queried when
 * the view is created and saved on confirm, both keyed by merchantCode.
 */
package com.obbezo.merchant.captureappropriationcycle.navigation

import app.common.ContentGroup
import app.common.AnalyticsArea

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import editemail.CaptureAppropriationCycleViewModel

import editemail.EditEmailPageType
import com.obbezo.merchant.R

class CaptureAppropriationCycleFragment : BaseEditEmailFragment() {

    private val viewModel4 by viewModels<CaptureAppropriationCycleViewModel>()

    override fun getPageType() = EditEmailPageType.CAPTURE_APPROPRIATION_CYCLE

    /**
     * With no merchantCode, nothing is tracked or sent.
     */
    override fun onConfirmed() {
        val period = merchantCode
        if (period != null) {
            trackClick(AnalyticsArea.AREA_BUTTON, "\u5132\u5b58")
            runOnActivityUi()
            getEmailViewModel().updateCaptureAppropriationCycle(period) { }
        }
    }

    /**
     * Drives the base class's back handling: a changed value brings up the leave-or-stay dialog.
     */
    override fun hasUnsavedChanges(): Boolean = getEmailViewModel().isChanged()

    override fun getEmailViewModel(): CaptureAppropriationCycleViewModel = viewModel4

    /**
     * The observers use viewLifecycleOwner, which throws when no view exists, so this must be
     * called while the view is alive.
     */
    override fun dismiss() {
        // The loading dialog closes when a request ends; a failure shows its error.
        getEmailViewModel().requestResult.observe(viewLifecycleOwner) { if (it == false) resetActivity() }
        getEmailViewModel().successResult.observe(viewLifecycleOwner) { }
        getEmailViewModel().failureResult.observe(viewLifecycleOwner) {
            resetActivity()
            showError(it, null)
        }
    }

    override fun getResultCode(): Int = R.layout.fragment_capture_appropriation_cycle

    override fun getRootView(): View = binding.clRoot

    override fun getScreenInfo(): Pair<ContentGroup, String> = Pair(ContentGroup.CONTENT_GROUP_ACCOUNTING_SERVICE, "period_info_setting")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llRoot.visibility = View.GONE
        binding.btnConfirm.visibility = View.GONE

        binding.setViewModel(getEmailViewModel())
        binding.tvTitle.setTextAppearance(R.style.PXP_mono80_bold_15sp)

        merchantCode?.let { period ->
            runOnActivityUi()
            getEmailViewModel().queryCaptureAppropriationCycle(period) { }
        }
    }
}
