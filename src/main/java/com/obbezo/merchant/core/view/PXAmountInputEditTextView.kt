/*
 * Amount field built on PXCommaStyleEditTextView that takes its text only from code: the system
 * keyboard is disabled and the clear icon always stays hidden. A second watcher reformats the text
 * through the inherited updateAmount on each change. Because that watcher is registered as
 * childTextWatcher, updateAmount detaches and reattaches it around its own setText calls, so the
 * reformat does not trigger itself.
 */
package com.obbezo.merchant.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * custom edit text view for amount input
 */
class PXAmountInputEditTextView : PXCommaStyleEditTextView {

    constructor(context: Context) : super(context) {
        setupAmountInput()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAmountInput()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupAmountInput()
    }

    /**
     * Replaces the base rule, so the clear icon stays hidden whatever the text is.
     */
    override fun updateClearIcon(text: String) {
        clearIcon.visibility = View.GONE
    }

    private val textWatcher2 = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Launching on Dispatchers.Main posts the update, so the rewrite runs after this
            // callback returns rather than inside it.
            CoroutineScope(Dispatchers.Main).launch {
                updateAmount(s)
            }
        }
    }

    private fun setupAmountInput() {
        editText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // TYPE_NULL stops the system keyboard from opening, so text must be set from code.
        editText.inputType = InputType.TYPE_NULL
        editText.setBackgroundResource(0)
        editText.setSingleLine()
        editText.setTypeface(editTextView.typeface, Typeface.BOLD)
        editText.addTextChangedListener(textWatcher2)
        // Consumes touch-up events so they skip the EditText's own tap handling, while down and
        // move events still go through.
        editText.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_UP }
        editText.setPadding(0, editText.paddingTop, 0, editText.paddingBottom)
        // Stored so that updateAmount removes this watcher along with its own while it rewrites
        // the text.
        childTextWatcher = textWatcher2
        // Starts at zero, which is also what updateAmount writes for empty input.
        setText("0")
    }
}
