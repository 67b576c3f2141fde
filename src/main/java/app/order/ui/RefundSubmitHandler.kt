/*
 * Drives the refund submission by an integer type: 0 reads the form and starts the request, 1
 * handles a failure, and any other value handles a success. The submit branch marks the activity
 * busy with runOnActivityUi and passes a type 2 handler into submitRefund. A success therefore
 * lands in the last branch, which calls resetActivity before opening the result screen with
 * SUCCESS and the response bean. The failure branch also resets first and then either navigates or
 * shows the error.
 */
package app.order.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.calendar.submitRefund
import app.common.AnalyticsArea
import app.databinding.AmountInputBindingBase
import app.exception.ApiException
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.PXPReasonLayout
import com.obbezo.merchant.order.data.OrderRefundResponseBean
import com.obbezo.merchant.order.navigation.OrderRefundFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import order.ProcessStatus

class RefundSubmitHandler(private val fragment: OrderRefundFragment,
    private val type:Int): (Any?) -> Unit{
    override fun invoke(param: Any?) {
        when(type){
        0 -> {
            // The analytics label is a literal text string, not a string resource.
            BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "送出")
            // The button is enabled only for a non-zero amount (updateSubmitState), so the text
            // parses.
            val money = (fragment.binding as AmountInputBindingBase)
                .amountLayout.editText?.text.toString().toBigDecimal()
            // Selected reason tags are concatenated in order, followed by the typed text
            val reasons = (fragment.binding as AmountInputBindingBase).llRefundTags.let{
                (0 until it.childCount).fold("") { acc, index ->
                    (it.getChildAt(index) as PXPReasonLayout).let { layout ->
                        if (layout.enabled) acc + layout.text else acc
                    }
                }
            } + (fragment.binding as AmountInputBindingBase).amountInput.text
            // The refund screen's argument is the store code; the order number comes from the loaded
            // detail.
            val storeCode = fragment.refundOrderId
            // This marks the activity busy before the request; both outcome branches below call
            // resetActivity before doing anything else.
            fragment.runOnActivityUi()
            val viewModel = fragment.getViewModel()
            // The request runs on the IO dispatcher with the view model's coroutineHelper added to
            // the context; the amount, reason text and refundOrderId are read on the caller's
            // thread before launch.
            viewModel.viewModelScope.launch(
                Dispatchers.IO + viewModel.coroutineHelper) {
                viewModel.submitRefund(storeCode, money, reasons,
                    RefundSubmitHandler(fragment, 2)
                )
            }
        }
        1 -> {
            val error = param as Throwable?
            fragment.resetActivity()
            // Any other ApiException code, and any error that is not an ApiException, goes through
            // showError.
            if (error is ApiException) when(error.code){
                "0006","1013","1021" ->{
                    // Of the three codes, 1013 reports FAIL and 0006 or 1021 report PROCESSING;
                    // all three open the result screen with the error message instead of an error
                    // dialog.
                    val status =
                        if(error.code=="1013") ProcessStatus.FAIL else ProcessStatus.PROCESSING
                    fragment.findNavController().navigate(R.id.action_OrderRefundFragment_to_refundResultFragment,
                        bundleOf("PARAM_ORDER_REFUND_STATUS" to status,
                            "PARAM_ERROR_REASON" to error.message))
                }
                else -> fragment.showError(error, null)
            } else fragment.showError(error!!, null)
        }
        else -> {
            val bean = param as OrderRefundResponseBean
            fragment.resetActivity()
            fragment.findNavController().navigate(
                R.id.action_OrderRefundFragment_to_refundResultFragment,
                bundleOf("PARAM_ORDER_REFUND_STATUS" to ProcessStatus.SUCCESS,
                    "PARAM_SUCCESS_BEAN" to bean))
        }
        }
    }
}
