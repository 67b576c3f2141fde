/*
 * A row that inflates a single refund-reason label and hands clicks on that label to
 * ReasonToggleListener; text reads and writes the label.
 */
package com.obbezo.merchant.core.ui

import com.obbezo.merchant.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.LabelBinding
import app.datepicker.ReasonToggleListener

class PXPReasonLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<LabelBinding>(layoutInflater, R.layout.item_refund_reason, this, true)
        binding?.textView?.let { tx ->
            tx.setOnClickListener(ReasonToggleListener(this,tx,null))
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<LabelBinding>(layoutInflater, R.layout.item_refund_reason, this, true)
        binding?.textView?.let { tx ->
            tx.setOnClickListener(ReasonToggleListener(this,tx,null))
        }
    }

    /**
     * Its null initializer runs before the constructor bodies, so the binding they assign is kept.
     * The context-only constructor inflates nothing and leaves it null; text then returns the
     * string "null" and ignores writes.
     */
    var binding: LabelBinding? = null

    @JvmField
    var enabled = false
    var text: String
        get() = binding?.textView?.text.toString()
        set(value) { binding?.textView?.text = value}
}
