/*
 * Shows a refund's outcome using status, message and response values read lazily through
 * RefundResultAction. The view model comes from the activity's store, so this fragment shares it
 * with other fragments of that activity that use the same store. onCreate reports a success or
 * fail screen. The view binds the three values. Back either runs the view model's stored return
 * action or finishes the activity.
 */
package com.obbezo.merchant.order.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.calendar.RefundViewModel
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.RefundResultBinding
import app.order.ui.RefundResultAction
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.order.data.OrderRefundResponseBean
import order.ProcessStatus

class RefundResultFragment : BaseFragment<RefundResultBinding>() {

    /**
     * Scoping to the activity gives the same RefundViewModel instance that earlier screens in the
     * activity set currentRepository on.
     */
    private val viewModel: Lazy<RefundViewModel> = createViewModelLazy(
        viewModelClass = RefundViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Status and message are cast as non-null, while the response may be null.
     */
    private val resultStatus by lazy { RefundResultAction(this, 0).invoke() as ProcessStatus }
    private val resultMessage by lazy { RefundResultAction(this, 1).invoke() as String }
    private val refundResponse by lazy { RefundResultAction(this, 2).invoke() as OrderRefundResponseBean? }

    override fun getResultCode() = R.layout.fragment_refund_result

    override fun getRootView(): View = binding.clRoot

    override fun dismiss() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every status other than SUCCESS is reported as refund_fail.
        if (resultStatus == ProcessStatus.SUCCESS) {
            reportScreen(ContentGroup.CONTENT_GROUP_REFUND, "refund_success")
        } else {
            reportScreen(ContentGroup.CONTENT_GROUP_REFUND, "refund_fail")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.status = resultStatus
        // The message value is bound as the refund number.
        binding.refundNo = resultMessage
        binding.refundResponse = refundResponse
    }

    override fun handleBackGesture(): Boolean {
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "關閉")
        // The list screen's return action (set on the shared view model when a row was opened) takes
        // priority; the activity is finished only when none is set.
        val screenListener = viewModel.value.currentRepository
        if (screenListener != null) {
            screenListener.invoke()
        } else {
            activity?.finish()
        }
        // Always reports the gesture as consumed, whichever branch ran.
        return true
    }
}
