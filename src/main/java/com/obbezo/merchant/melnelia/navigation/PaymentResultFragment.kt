/*
 * Shows the outcome of a scan payment. Three lazies built from FinishCallback with different
 * indexes provide the status, the transaction and the status text, which the code casts to
 * ProcessStatus, MelneLiaTransactionResponseBean? and String. onCreate reports a success or
 * failure screen view. onViewCreated resubmits on FAIL and then binds all three values. The back
 * gesture finishes the activity after a success and otherwise pops back to the previous
 * destination.
 */
package com.obbezo.merchant.melnelia.navigation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.accountmanagement.ui.LiveDataObserverAdapter
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.common.DispatchLambda
import app.databinding.AbstractPaymentResultBinding
import app.payment.scan.ScanViewModel
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean
import order.ProcessStatus
import melnelia.lifecycle.FinishCallback

class PaymentResultFragment : BaseFragment<AbstractPaymentResultBinding>() {
    val scanViewModel: ScanViewModel by activityViewModels()

    /**
     * A lazy computes its value on first access, here in onCreate, and returns that cached value
     * afterwards, so the status is read once per instance.
     */
    val statusLazy = lazy(FinishCallback(this, 1))
    val transactionLazy = lazy(FinishCallback(this, 3))
    val statusTextLazy = lazy(FinishCallback(this, 2))

    override fun getResultCode() = R.layout.fragment_payment_result

    override fun getRootView(): ConstraintLayout = binding.rootLayout

    override fun dismiss() {
        // Registered with viewLifecycleOwner, so it must run while the view exists and stops when
        // the view is destroyed.
        scanViewModel.errorEvent.observe(viewLifecycleOwner, LiveDataObserverAdapter(10, DispatchLambda(this, 25)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any status other than SUCCESS is reported as transaction_fail.
        if ((statusLazy.value as ProcessStatus) == ProcessStatus.SUCCESS) {
            reportScreen(ContentGroup.CONTENT_GROUP_RECEIVE_SERVICE, "transaction_success")
        } else {
            reportScreen(ContentGroup.CONTENT_GROUP_RECEIVE_SERVICE, "transaction_fail")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only FAIL triggers the resubmit; other non-success statuses skip it even though onCreate
        // reported them as failures.
        if ((statusLazy.value as ProcessStatus) == ProcessStatus.FAIL) {
            runOnActivityUi()

            scanViewModel.runLatestSubmit(FinishCallback(this, 0))
        }

        binding.setViewModel(statusLazy.value as ProcessStatus)

        binding.statusText = statusTextLazy.value as String

        // Can be null, so the layout must tolerate a missing transaction.
        binding.transaction = transactionLazy.value as MelneLiaTransactionResponseBean?
    }

    override fun handleBackGesture(): Boolean {
        trackClick(AnalyticsArea.AREA_BUTTON, "關閉")

        if ((statusLazy.value as ProcessStatus) == ProcessStatus.SUCCESS) {
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
        // Returns true because navigation has already been handled here in both branches.
        return true
    }
}
