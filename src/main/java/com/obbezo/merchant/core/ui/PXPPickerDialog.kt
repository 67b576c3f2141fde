/*
 * Shows a dialog with one wheel of string choices and an optional message, and reports which of
 * its two buttons closed it. Callers set values, selected, message and wrapWheel before the view
 * is created, because onCreateView reads them only once. The picker is looked up lazily from
 * rootView, so it must not be touched before onCreateView assigns rootView.
 */
package com.obbezo.merchant.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.obbezo.merchant.R
import app.order.ui.OrderRecordListAction

class PXPPickerDialog : DialogFragment() {

    var listener: ((View, Boolean) -> Unit)? = null
    lateinit var rootView: ViewGroup
    val picker: NumberPicker by lazy {
        rootView.findViewById<NumberPicker>(R.id.yearPicker)
    }

    var callback: OrderRecordListAction? = null

    var message: String = ""
    var values: Array<String> = arrayOf()
    var selected: String = ""
    var wrapWheel: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = LayoutInflater.from(context).inflate(
            R.layout.pxp_picker_dialog_layout, container, true
        ) as ViewGroup

        rootView.setOnTouchListener { v, event ->
            return@setOnTouchListener false
        }

        rootView.findViewById<AppCompatTextView>(R.id.cancelBtn)
            .setOnClickListener {
                // listener gets the tapped button and false for cancel (true on confirm), and it
                // runs before dismiss.
                listener?.invoke(it, false)
                dismiss()
            }
        rootView.findViewById<AppCompatTextView>(R.id.confirmBtn)
            .setOnClickListener {
                listener?.invoke(it, true)
                dismiss()
            }

        val messageTextView = rootView.findViewById<AppCompatTextView>(R.id.description)
        // An empty message hides the text view entirely instead of leaving a blank line.
        if (message.length == 0) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.visibility = View.VISIBLE
            messageTextView.text = message
        }

        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        picker.minValue = 0
        // The range indexes values directly, so values = ["A","B","C"] gives 0..2 and each index
        // shows its string.
        picker.maxValue = values.size - 1
        picker.displayedValues = values
        // An empty selected starts the wheel on the first entry; otherwise it starts at the index
        // of that exact string in values.
        picker.value = if(selected.isNotEmpty()) values.indexOf(selected) else 0
        picker.wrapSelectorWheel = wrapWheel

        // Back presses and outside taps do not close it, so the two buttons are the only way out.
        this.setCancelable(false)
        return rootView
    }

    /** The window takes the screen's width; wrapped round the wheel it breaks the buttons' words. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
