/*
 * Constraint layout that inflates layout_stroke_edit_text, which holds a title label, a
 * StrokeEditText and a helper label, and sets them up from its own styled attributes. Every
 * constructor inflates the binding first and then calls the open applyAttributes. Subclasses
 * override that method to add listeners or views once editText is bound. showHelperText, and the
 * companion's flag-based wrapper around it, show or hide the helper label and change the input's
 * background to match. The text property reads and writes the inner edit text.
 */
package com.obbezo.merchant.core.ui

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AmountInputBinding3
import app.datepicker.FocusChangeAction
import com.obbezo.merchant.R

open class StrokeEditTextLayout : ConstraintLayout {
    protected var title: String? = null
    protected var hint: String? = null
    var helperText: String? = null
    protected var passwordType: Boolean = false
    protected var keyChars: String? = null
    protected var maxLength: Int? = null
    protected var titleStyleRes: Int? = null
    var editText: StrokeEditText? = null
    var binding: AmountInputBinding3? = null

    /**
     * The binding must exist before applyAttributes runs, because that method reads its views. In
     * subclasses, applyAttributes runs inside this constructor, before the subclass's own property
     * initializers.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate<AmountInputBinding3>(LayoutInflater.from(context), R.layout.layout_stroke_edit_text, this, true)
        applyAttributes(context, null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = DataBindingUtil.inflate<AmountInputBinding3>(LayoutInflater.from(context), R.layout.layout_stroke_edit_text, this, true)
        applyAttributes(context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        binding = DataBindingUtil.inflate<AmountInputBinding3>(LayoutInflater.from(context), R.layout.layout_stroke_edit_text, this, true)
        applyAttributes(context, attributeSet, defStyle)

    }

    /**
     * With no attributes, every field stays null: the label is hidden, and the edit text keeps its
     * own settings except for setPasswordType(false). With attributes, a maxLength of -1 and a
     * null keyChars are passed on but ignored by the edit text's setters, so any limit or
     * characters from the edit text's own attributes survive.
     */
    open fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            val attr = context.obtainStyledAttributes(
                attrs, R.styleable.StrokeEditTextLayout, defStyle, 0
            )
            try {
                passwordType = attr.getBoolean(R.styleable.StrokeEditTextLayout_passwordType, false)
                maxLength =
                    attr.getInt(R.styleable.StrokeEditTextLayout_maxLength, -1)
                keyChars = attr.getString(R.styleable.StrokeEditTextLayout_keyChars)
                title = attr.getString(R.styleable.StrokeEditTextLayout_titleText)
                hint = attr.getString(R.styleable.StrokeEditTextLayout_hintText)
                helperText =
                    attr.getString(R.styleable.StrokeEditTextLayout_helperText)
                titleStyleRes =
                    attr.getResourceId(R.styleable.StrokeEditTextLayout_titleStyle, -1)
            } finally {
                attr.recycle()
            }
        }
        binding?.let {
            val fieldEditText: StrokeEditText = it.amountInput
            val field = title
            editText = fieldEditText
            it.labelView.text = field
            it.helperView.text = helperText
            editText!!.hint = hint
            maxLength?.let { editText!!.setLengthFilter(it) }
            editText!!.setKeyListener(keyChars)
            // Always applied, so the layout's passwordType overrides the one on the inner edit
            // text. Passing false only clears the edit text's flag.
            editText!!.setPasswordType(passwordType)
            it.labelView.visibility =
                if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            // titleStyleRes is -1 when the attribute is missing, and that value skips the styling.
            titleStyleRes?.let { if (it > -1) setTitleTextStyle(it) }
        }
    }

    /**
     * A null helper keeps the current helper text. When show is true, the layout optionally
     * requests focus, shows the helper and gives the input fill_stroke_input. When show is false,
     * it hides the helper and restores the same focus or gray stroke that
     * StrokeEditText.onFocusChanged uses.
     */
    fun showHelperText(
        helper: String?,
        show: Boolean = false,
        focus: Boolean = false
    ) {
        helper?.let { binding?.helperView?.text = it }
        binding?.let {
            val editText = it.amountInput
            val helperText = it.helperView
            if (show) {
                if (focus) requestFocus()
                helperText.visibility = VISIBLE
                editText.background =
                    AppCompatResources.getDrawable(context, R.drawable.fill_stroke_input)
            } else {
                helperText.visibility = GONE
                editText.background = AppCompatResources.getDrawable(
                    context, if (this.editText?.isFocused == true)
                        R.drawable.stroke_input_focus else R.drawable.stroke_input_gray
                )
            }
        }


    }

    fun setTitleTextStyle(styleRes: Int) {
        binding?.labelView?.setTextAppearance(styleRes)
    }

    /**
     * Sets the background of the inner edit text, not of this layout.
     */
    inline fun setBackground(
        resourceId: Int
    ) {
        editText?.setBackground(
            AppCompatResources.getDrawable(context, resourceId)
        )
    }

    /**
     * A view holds one focus listener, so this replaces any listener set before, including one
     * added by a subclass's applyAttributes.
     */
    fun setErrorActionForFocusChangeListener(errorAction: () -> Any?) {
        editText?.setOnFocusChangeListener(FocusChangeAction(errorAction, this, 0))
    }

    /**
     * Never returns null: with no edit text, the getter returns an empty string.
     */
    var text: String?
        get() = editText?.text?.toString() ?: ""
        set(value) {
            editText?.setText(value)
        }


    companion object {

        /**
         * Bit 0b0010 keeps the current helper text by passing null, and bit 0b0100 asks for focus;
         * other bits are ignored. For example, flags 6 calls showHelperText(null, show, true), and
         * flags 4 calls showHelperText(helper, show, true).
         */
        @JvmStatic
        fun showHelperTextWithDefaults(
            stroke: StrokeEditTextLayout,
            show: Boolean,
            helper: String?,
            flags: Int
        ) {
            val text = if (flags.and(0b0010) == 0b0010) null else helper
            val updateHelperTextLabel = flags.and(0b0100) == 0b0100
            stroke.showHelperText(text, show, updateHelperTextLabel)
        }
    }
}
