/*
 * Amount entry screen of the scan flow. It shows the store name from the app session and caps the
 * amount input at 300000. It also attaches a text watcher to the input and points the on-screen
 * keyboard at the same edit text. The confirm button hands off through DispatchLambda with index
 * 24. Both view models are activity-scoped, so they are shared with the other screens of the flow.
 */
package com.obbezo.merchant.melnelia.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.bootstrap.AppSession
import app.common.ContentGroup
import app.common.DispatchLambda
import app.databinding.AmountInputBinding
import app.order.ui.TextChangeHandler
import app.payment.scan.ScanViewModel
import amount.AmountViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import java.math.BigDecimal

class AmountSettingFragment : BaseFragment<AmountInputBinding>() {
    val scanViewModel: ScanViewModel by activityViewModels()

    /** The amount typed here goes to the scanner through this view model. */
    val viewModelLazy = activityViewModels<AmountViewModel>()

    override fun getResultCode() = R.layout.fragment_amount_setting

    override fun getRootView() = binding.layout

    override fun getScreenInfo() = ContentGroup.CONTENT_GROUP_RECEIVE_SERVICE to "scan_amount_enter"

    val maxAmount = BigDecimal(300000)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dataSource may be null, making the name null; TextView then shows empty text.
        val merchantName = AppSession.lazyInstance.value.dataSource?.storeName

        binding.hintView.text = merchantName

        binding.amountInput.apply {
            maxValueLimit = maxAmount
            editTextView.addTextChangedListener(
                TextChangeHandler(2, this, this@AmountSettingFragment),
            )
        }

        val amountEditText = binding.amountInput.editTextView

        // The custom keyboard writes into this edit text, so the text watcher added above also
        // sees its input.
        binding.keyboard.targetEditText = amountEditText
        binding.button.setOnSingleClickListener { DispatchLambda(this, 24)(it) }
    }

    override fun dismiss() = Unit
}
