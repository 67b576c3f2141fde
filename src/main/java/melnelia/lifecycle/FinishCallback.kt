package melnelia.lifecycle

import android.os.Build
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean
import com.obbezo.merchant.melnelia.navigation.PaymentResultFragment
import order.ProcessStatus

/**
 * The payment result screen's callbacks, by kind: 0 the resubmission finished (hides the loading
 * dialog), 1 the status argument (FAIL when absent), 2 the error message argument ("" when absent),
 * 3 the transaction argument (null when absent).
 */
class FinishCallback(private val fragment: PaymentResultFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val arguments = fragment.arguments
        return when (kind) {
            0 -> fragment.resetActivity()
            1 -> arguments?.getSerializable("PARAM_PAYMENT_SCAN_TRANSACTION_STATUS") as? ProcessStatus ?: ProcessStatus.FAIL
            2 -> arguments?.getString("PARAM_ERROR_MESSAGE") ?: ""
            else -> if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("PARAM_SUCCESS_RESULT", MelneLiaTransactionResponseBean::class.java)
            } else {
                arguments?.getParcelable("PARAM_SUCCESS_RESULT") as? MelneLiaTransactionResponseBean
            }
        }
    }
}
