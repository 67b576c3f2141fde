package com.obbezo.merchant.order.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.calendar.RefundViewModel
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.RefundResultBinding
import app.order.ui.RefundResultAction
import app.order.ui.RefundResultFactory
import app.order.ui.RefundResultStoreProvider
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import order.ProcessStatus

class RefundResultFragment : BaseFragment<RefundResultBinding>() {

    private val viewModel: Lazy<RefundViewModel> = createViewModelLazy(
        viewModelClass = RefundViewModel::class,
        storeProducer = { RefundResultStoreProvider.provideStore(this) },
        extrasProducer = { RefundResultStoreProvider.provideState(this) },
        factoryProducer = { RefundResultFactory.provideFactory(this) }
    )

    private val resultStatus by lazy { RefundResultAction.provideStatus(this) }
    private val resultMessage by lazy { RefundResultAction.provideMessage(this) }
    private val refundResponse by lazy { RefundResultAction.provideRefundResponse(this) }

    override fun getLayoutRes() = R.layout.fragment_refund_result

    override fun getRootView(): View = binding.clRoot

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result screen is reported once in onCreate, not on each view recreation; any status
        // other than SUCCESS is reported as a failure.
        if (resultStatus == ProcessStatus.SUCCESS) {
            reportScreen(ContentGroup.CONTENT_GROUP_REFUND, "refund_success")
        } else {
            reportScreen(ContentGroup.CONTENT_GROUP_REFUND, "refund_fail")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.status = resultStatus
        // The refund number shown is the message passed in with the result.
        binding.refundNo = resultMessage
        binding.refundResponse = refundResponse
    }

    override fun handleBackGesture(): Boolean {
        trackClick(AnalyticsArea.AREA_BUTTON, "關閉")
        // A screen listener set on the shared view model takes priority; the activity is finished
        // only when none is set.
        val screenListener = viewModel.value.screenListener
        if (screenListener != null) {
            screenListener.invoke()
        } else {
            activity?.finish()
        }
        // Back is always treated as handled here.
        return true
    }
}
