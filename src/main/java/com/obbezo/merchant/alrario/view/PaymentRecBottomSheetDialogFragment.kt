/*
 * Bottom sheet where the merchant types an amount for the receive QR code. The input widget is
 * capped at maxAmount, and isValidAmount checks the same bound again when the button is pressed. A
 * valid amount is parsed to BigDecimal and passed to the callback, and then the dialog closes. An
 * invalid amount leaves the sheet open with nothing sent.
 */
package com.obbezo.merchant.alrario.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import app.common.ContentGroup
import app.databinding.ActionBarBinding
import app.order.ui.TextChangeHandler
import app.alrario.AlraRioFragmentCallback
import com.obbezo.merchant.alrario.navigation.AlraRioFragment
import com.bumptech.glide.requestFocusWhenAttached
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.view.BlockSwipeBottomSheetDialogFragment
import java.math.BigDecimal

class PaymentRecBottomSheetDialogFragment(
    val callback: AlraRioFragmentCallback?,
) : BlockSwipeBottomSheetDialogFragment() {
    /**
     * The fragment manager recreates fragments through a no-argument constructor, so this one must
     * exist; it leaves callback null.
     */
    constructor() : this(null)

    val maxAmount = BigDecimal(300000)

    override fun getTrackingInfo() = ContentGroup.CONTENT_GROUP_RECEIVE_SERVICE to "receive_amount_enter"

    /**
     * Only amounts strictly above zero and up to 300000 pass. For example, "0" fails, "300000"
     * passes and "300000.01" fails. Text that toBigDecimal cannot parse, such as "" or "abc",
     * throws and is caught as false.
     */
    fun isValidAmount(amount: String) =
        try {
            val value = amount.toBigDecimal()
            value > BigDecimal.ZERO && value <= maxAmount
        } catch (e: Exception) {
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds the dialog, so setStyle must come before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppCompatDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = ActionBarBinding.inflate(layoutInflater)
        // The content is attached to the dialog itself because the view is built here and not in
        // onCreateView.
        dialog.setContentView(binding.root)

        binding.toolbar.apply {
            amountInput.maxValueLimit = maxAmount
            amountInput.editTextView.addTextChangedListener(
                TextChangeHandler(1, binding, this@PaymentRecBottomSheetDialogFragment),
            )
        }

        binding.button.setOnSingleClickListener {
            val amount = binding.toolbar.amountInput.getText()
            if (isValidAmount(amount)) {
                // Rebuilt by the fragment manager without its callback, it reports to the QR screen that shows it.
                (callback ?: AlraRioFragmentCallback(requireParentFragment() as AlraRioFragment, 0)).invoke(amount.toBigDecimal())
                dialog.dismiss()
            }
        }

        // Focuses the amount field once it is attached, so typing can start without a tap.
        binding.toolbar.amountInput.requestFocusWhenAttached()

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
