/*
 * Shows an open time, a dash and a close time beside a delete icon, forwarding taps on each to
 * optional callbacks. setTime routes a value: the localized full-day string collapses the row to
 * one visible field, while any other value fills its side and makes all three views visible again.
 * setFullTimeLayout collapses into whichever side is currently shown. initViews, run by every
 * constructor, inflates the row, wires the clicks and loads the full-day string.
 */
package com.obbezo.merchant.core.ui

import com.obbezo.merchant.R
import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.setOnSingleClickListener
import app.databinding.PlainRowBinding

class PXPPeriodPicker:FrameLayout {

    companion object {
        const val defaultStyle = 0
    }

    /**
     * A null callback makes the matching tap do nothing.
     */
    var openTimeClickAction: (() -> Unit)? = null
    var closeTimeClickAction: (() -> Unit)? = null
    var deleteIconClickAction: (() -> Unit)? = null
    lateinit var binding : PlainRowBinding
    /**
     * Filled by initViews from a string resource; setTime compares each incoming value against it
     * to detect a full day.
     */
    var fullDayIndicates : String ?= null

    constructor(context: Context):super(context){
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?):super(context,attributeSet){
        initViews()
    }

   constructor(context: Context, attributeSet: AttributeSet?, defStyle:Int) : super(context,attributeSet,defStyle) {
        initViews()
    }

    fun setTime(time: String, isOpenTime: Boolean) {
        // For example, the full-day text with isOpenTime true shows only tvOpen; the early return
        // skips the visibility restore below, so the close field and dash stay hidden.
        if (time == fullDayIndicates) {
            if (isOpenTime) {
                setStartTimeFillLayout(time)
            } else {
                setEndTimeFillLayout(time)
            }
            return
        }
        if (isOpenTime) {
            setOpenTime(time)
        } else {
            setCloseTime(time)
        }
        // Undoes the hiding done by a previous full-day collapse.
        binding.tvOpen.visibility = VISIBLE
        binding.tvClose.visibility = VISIBLE
        binding.tvDash.visibility = VISIBLE
    }

    // sets time value for open time text view
    fun setOpenTime(time: String) {
        binding.tvOpen.text = time
    }

    // sets time value for close time text view
    fun setCloseTime(time: String) {
        binding.tvClose.text = time
    }

    // shows only the close time, hiding the open time and the dash
    @SuppressLint("SetTextI18n")
    fun setEndTimeFillLayout(time : String) {
        binding.tvOpen.text = ""
        binding.tvClose.text = time
        binding.tvDash.visibility = GONE
        binding.tvOpen.visibility = GONE
    }

    // shows only the open time, hiding the close time and the dash
    @SuppressLint("SetTextI18n")
    fun setStartTimeFillLayout(time: String) {
        binding.tvOpen.text = time
        binding.tvClose.text = ""
        binding.tvDash.visibility = GONE
        binding.tvClose.visibility = GONE
    }

    // used to set layout to full time
    fun setFullTimeLayout(fullDayIndicates: String) {
        // The parameter shadows the property; the open field's visibility picks the side, so after
        // setEndTimeFillLayout the close field is reused.
        if (binding.tvOpen.visibility == VISIBLE) {
            setStartTimeFillLayout(fullDayIndicates)
        } else {
            setEndTimeFillLayout(fullDayIndicates)
        }
    }

    // sets the background resource of the open and close time views
    fun setTextViewBackground(drawable:Int){
        binding.tvOpen.setBackgroundResource(drawable)
        binding.tvClose.setBackgroundResource(drawable)
    }

    fun initViews() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<PlainRowBinding>(inflater, R.layout.layout_period_picker, this, true)
        binding.tvOpen.setOnSingleClickListener() {
            openTimeClickAction?.invoke()
        }
        binding.tvClose.setOnSingleClickListener() {
            closeTimeClickAction?.invoke()
        }
        binding.ivDelete.setOnSingleClickListener() {
            deleteIconClickAction?.invoke()
        }
        // Read from resources, so the full-day match in setTime follows the app's current locale.
        fullDayIndicates = context.getString(R.string.period_picker_full_day)
    }
}
