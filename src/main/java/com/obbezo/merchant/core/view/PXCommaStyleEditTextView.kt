/*
 * Number field that keeps its text formatted with grouping separators. Every edit makes
 * amountTextWatcher launch updateAmount, which strips commas, checks the length against
 * maxValueLimit, reformats the text and writes it back with the cursor at the end. The watchers
 * are detached during that rewrite and reattached afterwards, and a mutex lets only one update run
 * at a time. getText returns the value without commas.
 */
package com.obbezo.merchant.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * custom edit text view for amount input
 */

open class PXCommaStyleEditTextView : PXPEditTextView {
    /**
     * Serialises updateAmount, which more than one watcher can launch for the same edit.
     */
    private val mutex = Mutex()

    /**
     * Subclass watcher that updateAmount detaches and reattaches together with its own, so the
     * reformatting does not fire it.
     */
    var childTextWatcher: TextWatcher? = null

    /**
     * Only exceedsLimit reads this value; this class never assigns it, so it holds whatever
     * callers set.
     */
    var previousAmount = BigDecimal.ZERO
    /**
     * Zero or below turns off the limit check in exceedsLimit.
     */
    var maxValueLimit: BigDecimal = BigDecimal.ZERO

    constructor(context: Context) : super(context) {
        setupEditText()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupEditText()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupEditText()
    }

    override fun getText(): String {
        // Strips grouping commas, so "1,234" gives "1234".
        return editText.text.toString().replace(",", "")
    }

    override fun updateClearIcon(text: String) {
        // A disabled or unfocusable field never shows the clear icon; otherwise the icon shows for
        // any text except empty or "0".
        if (!editText.isEnabled || !editText.isFocusable) {
            clearIcon.visibility = View.GONE
        } else {
            clearIcon.visibility = if (text.isNotEmpty()
                && (text.isNotEmpty() && text != "0")
            ) View.VISIBLE else View.GONE
        }
    }

    private val amountTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Posted to the main thread, so the rewrite happens after this callback returns, not
            // during it.
            CoroutineScope(Dispatchers.Main).launch {
                updateAmount(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    suspend fun updateAmount(text: CharSequence) {
        mutex.lock()
        try {
            // Both watchers are removed first so that the setText calls below do not start another
            // update.
            editText.removeTextChangedListener(amountTextWatcher)
            childTextWatcher?.let {
                editText.removeTextChangedListener(it)
            }

            val amount = text.toString().replace(",", "")

            // Over the limit, the text is only reformatted and never shortened, and this path
            // skips showFormattedAmount entirely.
            if (exceedsLimit(amount)) {
                val formattedAmount = formatAmount(amount)
                editText.setText(formattedAmount)
                editText.setSelection(editText.text?.length?:0)
            } else {
                // Empty input and "0" both end up as "0".
                if (amount.isNotEmpty() && amount != "0") {
                    showFormattedAmount(amount)
                } else {
                    editText.setText("0")
                    editText.setSelection(editText.text?.length?:0)
                }
            }

            // The watchers are put back only after the text has been written.
            editText.addTextChangedListener(amountTextWatcher)
            childTextWatcher?.let {
                editText.addTextChangedListener(it)
            }
        } finally {
            mutex.unlock()
        }
    }

    private fun showFormattedAmount(amount: String) {
        var str = formatAmount(amount)
        if (textMaxLength > 0 && str.length > textMaxLength) {
            str = formatAmount(str.substring(str.length - textMaxLength - 1, textMaxLength).replace(",", ""))
        }
        setText(str)
        editText.setSelection(editText.text?.length?:0)
    }

    private fun setupEditText() {
        // Writes the initial "0" before the watcher is added below, so it does not pass through
        // updateAmount.
        setText("0")
        editText.gravity = Gravity.END
        // Brings up a number-only soft keyboard.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setBackgroundResource(0)
        editText.setSingleLine()
        editText.setTypeface(editTextView.typeface, Typeface.BOLD)
        editText.addTextChangedListener(amountTextWatcher)
        // Consumes touch-up events and lets other touch events through.
        editText.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_UP }
    }


    companion object {
        fun formatAmount(amount: String): String {
            // Groups by thousands and keeps up to two decimals, with no trailing zeros;
            // "1234567.5" gives "1,234,567.5" when the default locale uses commas and dots. Empty
            // or unparseable input gives "0".
            val formatter = DecimalFormat("#,###.##")
            return if (amount.isNotEmpty()) {
                try {
                    val nf = amount.toDouble()

                    formatter.format(nf)
                } catch (e: Exception) {
                    "0"
                }
            } else {
                "0"
            }

        }
    }

    private fun exceedsLimit(amount: String): Boolean {
        val isLimitSet = maxValueLimit > BigDecimal.ZERO
        // Measures the normalised number, so "00123" becomes "123" with length 3, and empty input
        // counts as "0".
        val amountLength = BigDecimal(if (amount.isEmpty()) "0" else amount).toString().length

        // With a limit of 1000 (4 characters), any amount of 6 or more characters exceeds it, and
        // an amount of exactly 5 characters exceeds it only when previousAmount is above 1000.
        val exceedsLimit =
            isLimitSet &&
                    (
                            amountLength > (maxValueLimit.toString().length) + 1 ||

                                    (amountLength == (maxValueLimit.toString().length) + 1 &&
                                            previousAmount > maxValueLimit)

                            )

        return exceedsLimit
    }

}
