/*
 * A row for editing a temporary leave entry. It inflates a binding with a date label, a delete
 * icon and a period picker, and forwards taps on the date and the icon to dateClickAction and
 * removeAction. Every constructor calls inflateBinding, so binding is set before any accessor
 * runs. The actions are read at tap time and may be assigned later.
 */
package com.obbezo.merchant.core.ui

import com.obbezo.merchant.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.setOnSingleClickListener
import app.databinding.PeriodPickerBinding

class PXPTemporaryLeaveEditor : FrameLayout {
    
    lateinit var binding: PeriodPickerBinding
    var dateClickAction: (() -> Unit)? = null
    var removeAction: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    fun inflateBinding() {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<PeriodPickerBinding>(layoutInflater, R.layout.layout_temporary_leave_editor, this, true)
        binding.tvDate.setOnSingleClickListener() {
            dateClickAction?.invoke()
        }

        binding.ivDelete.setOnSingleClickListener() {
            removeAction?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding()
    }

    /**
     * Reads and writes the date label's text directly, with no parsing or format check.
     */
    var date: String
        get() = binding.tvDate.text.toString()
        set(day) { binding.tvDate.text = day }

    val periodPicker: PXPPeriodPicker
            get() = binding.spPeriodPicker

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
