/*
 * Collects a refund amount and one or more reason tags, then keeps the submit button's enabled
 * state current. updateSubmitState runs at view creation and after each change to the amount text.
 * Reason tags come from the pxp_refund_reason string array, one tag per entry. The view model is
 * created lazily from the store, extras and factory that OrderRefundStoreProvider and
 * OrderRefundFactory supply. dismiss routes the view model's errorEvent to RefundSubmitHandler.
 */
package com.obbezo.merchant.order.navigation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.bindings2.ChangeWatcher
import app.calendar.RefundViewModel
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.AmountInputBindingBase
import app.databinding.LabelBinding
import app.datepicker.ReasonToggleListener
import app.order.ui.FocusChangeHandler
import app.order.ui.OrderRefundAction
import app.order.ui.OrderRefundFactory
import app.order.ui.OrderRefundStoreProvider
import app.order.ui.RefundSubmitHandler
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.PXPReasonLayout
import java.math.BigDecimal

class OrderRefundFragment : BaseFragment<AmountInputBindingBase>() {

    /**
     * The Lazy wrapper is kept, so the view model is built on the first getViewModel call rather
     * than at construction.
     */
    private val viewModel: Lazy<RefundViewModel> = createViewModelLazy(
        viewModelClass = RefundViewModel::class,
        storeProducer = { OrderRefundStoreProvider(this, 0)() as ViewModelStore },
        extrasProducer = { OrderRefundStoreProvider(this, 1)() as CreationExtras },
        factoryProducer = OrderRefundFactory(this)
    )

    /**
     * Evaluated once on first access and may be null.
     */
    val refundOrderId by lazy { OrderRefundAction(this, 0).invoke() as String? }

    fun getViewModel() = viewModel.value

    override fun getResultCode() = R.layout.fragment_order_refund

    override fun getRootView(): View = binding.clRoot

    override fun getScreenInfo() =
        ContentGroup.CONTENT_GROUP_REFUND to "refund_amount_enter"

    override fun dismiss() {
        // viewLifecycleOwner throws when the fragment has no view, so this must run between view
        // creation and destruction.
        getViewModel().errorEvent.observe(viewLifecycleOwner, Observer(RefundSubmitHandler(this, 1)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(getViewModel())

        // Amount input
        val amountInput = binding.amountLayout
        // With no EditText inside amountLayout, the amount field gets no input type, watcher or
        // focus handler.
        amountInput.editText?.let { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(object : TextWatcher {
                // Re-evaluates the button after every edit, so clearing the text disables it
                // again.
                override fun afterTextChanged(s: Editable?) = updateSubmitState()
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            editText.onFocusChangeListener = FocusChangeHandler(editText, this, amountInput, 0)
        }

        // Text input
        binding.amountInput.apply {
            setTypeface(null, Typeface.NORMAL)
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Sets a text keyboard without replacing the key listener that the typeface and IME
            // settings above rely on.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(ChangeWatcher(this, 5))
        }

        // Reason tags from strings array
        val reasons = appContext.resources.getStringArray(R.array.pxp_refund_reason)
        // Tags are added in array order. Each reason gets its own OrderRefundAction instance.
        for (reason in reasons) {
            val action = OrderRefundAction(this, 1)
            val reasonLayout = PXPReasonLayout(appContext).apply {
                // attachToParent is true, so the label view becomes a child of the reason layout
                // it is bound into.
                binding = LabelBinding.inflate(LayoutInflater.from(context), this, true)
                binding?.textView?.let { textView ->
                    textView.setOnClickListener(ReasonToggleListener(this, textView, action))
                }
            }
            reasonLayout.text = reason
            binding.llRefundTags.addView(reasonLayout)
        }

        // Submit button
        binding.btnNavigateAction.setOnSingleClickListener(RefundSubmitHandler(this, 0))
        // Runs once before any input, so the button starts disabled, because empty text counts as
        // zero.
        updateSubmitState()
    }

    /**
     * Enables the submit button when the amount is non-zero and not rejected by
     * the view model, and at least one reason tag is selected.
     */
    fun updateSubmitState() {
        val amountText = binding.amountLayout.editText?.text.toString()
        // The field accepts digits only, so the parsed value has scale 0, and the equality check
        // against ZERO below works for inputs such as "0" or "00".
        val amount = if (amountText.isNotEmpty()) BigDecimal(amountText) else BigDecimal.ZERO

        // The view model is asked only for positive amounts. For example, "150" is checked, while
        // "0" never is.
        val exceedsRefundable = if (amount > BigDecimal.ZERO) getViewModel().exceedsRefundable(amount) else false
        val isInvalidAmount = if (amount == BigDecimal.ZERO) true else exceedsRefundable

        // Every child of llRefundTags is cast to PXPReasonLayout. If no tag is enabled or there
        // are no tags, the button stays off even for a valid amount.
        val isEnable = !isInvalidAmount && (0 until binding.llRefundTags.childCount).any { i ->
            (binding.llRefundTags.getChildAt(i) as PXPReasonLayout).enabled
        }
        binding.btnNavigateAction.isEnabled = isEnable
    }

    override fun handleBackGesture(): Boolean {
        // Records the back tap and returns false, leaving the gesture unconsumed.
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "返回")
        return false
    }
}
