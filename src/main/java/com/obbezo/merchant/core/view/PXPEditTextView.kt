/*
 * A composite input field that inflates its layout into itself and exposes the inner edit text,
 * clear icon and label, description and error texts through lazily resolved children. Each
 * constructor runs initView, which inflates the layout, hooks the text watcher, focus listener and
 * clear button, and applies XML attributes through the same public setters callers use. The clear
 * icon's visibility is recomputed by updateClearIcon after enable, focus and initial-text changes.
 * With maskEnabled set, setText keeps the raw value for getText while showing its last maskCount
 * characters as asterisks.
 */
package com.obbezo.merchant.core.view

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.bindings2.ChangeWatcher
import app.ui.FocusChangeListener
import com.obbezo.merchant.R

open class PXPEditTextView : FrameLayout {

    /**
     * Each holder looks its child up in rootView on first access, so none may be read before
     * initView has assigned rootView.
     */
    private val clearIconHolder = lazy { rootView.findViewById<AppCompatImageView>(R.id.iv_clear) }
    private val editTextHolder = lazy { rootView.findViewById<AppCompatEditText>(R.id.et_input) }
    private val descriptionHolder = lazy {
        rootView.findViewById<AppCompatTextView>(
            R.id.tv_description
        )
    }
    private val errorMsgHolder = lazy { rootView.findViewById<AppCompatTextView>(R.id.tv_error_msg) }
    private val labelHolder = lazy { rootView.findViewById<AppCompatTextView>(R.id.tv_label) }
    private val textWatcher = ChangeWatcher(this, 3)
    private lateinit var rootView: ViewGroup

    private val description: AppCompatTextView
        get() = descriptionHolder.value
    private val errorMsg: AppCompatTextView
        get() = errorMsgHolder.value
    private val label: AppCompatTextView
        get() = labelHolder.value
    @Suppress("MemberVisibilityCanBePrivate")
    val clearIcon: AppCompatImageView
        get() = clearIconHolder.value
    val editText: AppCompatEditText
        get() = editTextHolder.value
    @Suppress("unused")
    val editTextView: AppCompatEditText
        get() = editText
    open val layoutId: Int
        get() = R.layout.custom_edittext_layout

    /**
     * Records the max_length attribute when it is positive and stays -1 otherwise; setMaxLength
     * does not update it.
     */
    var textMaxLength = -1

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
            super(context, attr, defStyleAttr) {
        initView(attr, defStyleAttr)
    }

    fun initView(attr: AttributeSet? = null, defStyleAttr: Int = 0) {
        val inflater = LayoutInflater.from(context)
        // Inflation must come first, because every lazy child lookup below goes through rootView.
        rootView = inflater.inflate(layoutId, this) as ViewGroup
        editText.addTextChangedListener(textWatcher)
        // Tapping the clear icon empties the existing editable in place rather than replacing it.
        clearIcon.setOnClickListener { editText.text?.clear() }

        attr?.let {
            val s =
                context.obtainStyledAttributes(attr, R.styleable.PXPEditTextView, defStyleAttr, 0)
            s.getString(R.styleable.PXPEditTextView_label)?.let {
                setLabel(it)
            }
            s.getString(R.styleable.PXPEditTextView_error_msg)?.let {
                setError(it)
            }
            s.getString(R.styleable.PXPEditTextView_hint)?.let {
                // An empty hint attribute leaves any hint from the layout untouched.
                if (it.isNotEmpty())
                    editText.hint = it
            }
            s.getString(R.styleable.PXPEditTextView_description)?.let {
                setDescription(it)
            }

            // Zero or a negative value installs no length filter; for example, 10 installs a
            // 10-character filter.
            s.getInt(R.styleable.PXPEditTextView_max_length, 0).let {
                if (it > 0) {
                    textMaxLength = it
                    setMaxLength(it)
                }
            }
            // The size is read in pixels and applied with COMPLEX_UNIT_PX, so the density scaling
            // from the dimension resource is not applied twice.
            s.getDimensionPixelSize(R.styleable.PXPEditTextView_text_size, 0).let {
                if (it > 0)
                    setTextSize(it)
            }
            // Recycling returns the typed array to the framework, so it must not be read after
            // this.
            s.recycle()
        }
        // Sets the clear icon's first state from any text the layout already holds.
        updateClearIcon(editText.text.toString())
        editText.setOnFocusChangeListener(FocusChangeListener(this, 0))
    }

    // variation for masked text
    private val maskChar: String = "*"
    var maskEnabled = false
    /**
     * Holds the unmasked value last passed to setText while masking is on.
     */
    private var maskedText: String = ""

    var maskCount = 4

    /**
     * With masking on, this ignores what is typed into the field and returns only the last value
     * given to setText.
     */
    open fun getText(): String {
        return if (maskEnabled) maskedText else editText.text.toString()
    }

    /**
     * The icon shows only when the field is enabled, focusable and non-empty; every other
     * combination hides it with GONE.
     */
    open fun updateClearIcon(inputText: String) {
        clearIcon.run {
            if (editText.isEnabled && editText.isFocusable)
                visibility = if (inputText.isNotEmpty()) View.VISIBLE else View.GONE
            else
                visibility = View.GONE
        }
    }

    fun setDescription(msg: String) {
        description.run {
            if (msg.isNotEmpty()) {
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }

    fun setDescription(msg: SpannableString) {
        description.run {
            if (msg.isNotEmpty()) {
                // LinkMovementMethod makes clickable spans in the message respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }

    /**
     * The flag goes to the inner edit text, and the clear icon is then refreshed because its
     * visibility depends on isEnabled.
     */
    override fun setEnabled(isEnabled: Boolean) {
        editText.isEnabled = isEnabled
        updateClearIcon(editText.text.toString())
    }

    fun setError(msg: String) {
        errorMsg.run {
            if (msg.isNotEmpty()) {
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }

    /**
     * Focus, touch focus and long-press are toggled together, and the icon is then refreshed
     * because focusability gates it.
     */
    fun setFocusEnable(flag: Boolean) {
        editText.run {
            isFocusable = flag
            isFocusableInTouchMode = flag
            isLongClickable = flag
        }
        updateClearIcon(editText.text.toString())
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setLabel(msg: String) {
        label.run {
            if (msg.isNotEmpty()) {
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }

    fun setMaxLength(value: Int) {
        editText.run {
            // Replaces the whole filter array, so any filters set earlier are dropped.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
        }
    }

    open fun setText(text: String) {
        val updatedMaskText = if (maskEnabled) {
            maskedText = text
            // Only the trailing maskCount characters are replaced: maskCount 4 turns "12345678"
            // into "1234****", and a shorter text such as "123" is shown unmasked.
            if (text.length >= maskCount) {
                text.replaceRange(
                    text.length - maskCount,
                    text.length,
                    maskChar.repeat(maskCount)
                )
            } else
                text
        } else
            text
        // A displayed value of exactly "0" is drawn in the error colour, and any other text,
        // including a masked one, uses the primary colour.
        editText.setTextColor(
            ContextCompat.getColor(
                context, if (updatedMaskText == "0")
                    R.color.sub_text_error
                else R.color.colorPrimary
            )
        )
        editText.setText(updatedMaskText)
    }

    fun setTextSize(value: Int) {
        // The value is taken as raw pixels.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
    }
}
