/*
 * Single-line edit text that draws one icon at its end: either a clear button that shows while the
 * field is focused and not empty, or, in password mode, an eye toggle that switches between masked
 * and plain text. Every constructor calls initAttributes once to read the styled attributes.
 * setKeyListener, setLengthFilter and setPasswordType can also be called from outside, and the
 * first two keep their stored value when given a null, empty or non-positive argument.
 * onFocusChanged and onTextChanged keep the background, the typeface and the clear icon in step
 * with focus and content. onTouchEvent hit-tests the end icon when the finger is lifted.
 */
package com.obbezo.merchant.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import app.datepicker.AcceptedCharsKeyListener
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.R

class StrokeEditText : AppCompatEditText {

    var clearIcon: Drawable? = null
    private var hidePasswordIcon: Drawable? = null
    private var showPasswordIcon: Drawable? = null
    /**
     * True while the password is masked. It chooses which eye icon updatePasswordIcon draws, and a
     * tap on that icon flips it.
     */
    private var
            passwordHidden = true

    private var passwordType: Boolean = false
    /**
     * keyChars and maxLength keep the last accepted values, so that setKeyListener(null) and
     * setLengthFilter(0) can apply them again.
     */
    private var keyChars: String? = null
    private var maxLength: Int? = null
    /**
     * When false, initAttributes drops clearIcon, so setDeleteIconVisible can only set an empty
     * end drawable.
     */
    private var clearIconEnabled: Boolean = true

    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(context, attrs, defStyle)
    }

    /**
     * In password mode this leaves the drawables alone, so the clear icon never replaces the eye
     * icon set by updatePasswordIcon.
     */
    private fun setDeleteIconVisible(visible: Boolean) {
        compoundDrawablePadding = context.dpToPx(20).toInt()
        if(!passwordType) setCompoundDrawablesWithIntrinsicBounds(null, null, if(visible)clearIcon else null, null)
    }

    /**
     * With no AttributeSet the whole block is skipped: all icons stay null, no end icon is ever
     * drawn, and only the steps after the block run. With attributes, a missing clearIconSrc falls
     * back to ic_clear_16.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.StrokeEditText, defStyle, 0)
            try {
                clearIcon = ( attr.getDrawable(R.styleable.StrokeEditText_clearIconSrc)
                    ?: AppCompatResources.getDrawable(context, R.drawable.ic_clear_16))
                hidePasswordIcon = AppCompatResources.getDrawable(context, R.drawable.ic_show_password_24)
                showPasswordIcon = AppCompatResources.getDrawable(context, R.drawable.ic_hide_password_24)
                passwordType = attr.getBoolean(R.styleable.StrokeEditText_passwordType, false)
                keyChars = attr.getString(R.styleable.StrokeEditText_keyChars)
                // A value of -1 means no limit, because setLengthFilter ignores anything below 0.
                // A stored 0 passes that check and gives a filter that accepts no characters.
                maxLength = attr.getInt(R.styleable.StrokeEditText_maxLength, -1)
                clearIconEnabled = attr.getBoolean(R.styleable.StrokeEditText_clearIconEnabled, true)
            } finally {
                attr.recycle()
            }
            background = AppCompatResources.getDrawable(context, R.drawable.fade_line_gray_tone)
        }
        isSingleLine = true
        if(!clearIconEnabled) clearIcon = null
        setPasswordType(passwordType)
        // Null and 0 are sentinels here. They leave the stored keyChars and maxLength as they are
        // and only install the listener and filter that were read from the attributes, if any.
        setKeyListener(null as String?)
        setLengthFilter(0)
        setPadding(context.dpToPx(20).toInt(), paddingTop, context.dpToPx(20).toInt(), paddingBottom)
    }

    /**
     * Acts only in password mode. While the text is masked it shows hidePasswordIcon; otherwise it
     * shows showPasswordIcon.
     */
    fun updatePasswordIcon(){
        compoundDrawablePadding = context.dpToPx(20).toInt()
        if(passwordType)setCompoundDrawablesWithIntrinsicBounds(null, null, if (passwordHidden)hidePasswordIcon else showPasswordIcon, null)
    }

    /**
     * Focus switches between the focus stroke and the gray stroke backgrounds, which also replaces
     * the fade_line background set in initAttributes. The clear icon shows only when the field
     * gains focus while it holds text.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        background = if (focused) {
            AppCompatResources.getDrawable(context, R.drawable.stroke_input_focus)

        } else {
            AppCompatResources.getDrawable(context, R.drawable.stroke_input_gray)
        }
        setDeleteIconVisible(focused && length() > 0)

        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * Empty text gets a normal typeface and any content gets bold. While the field is focused, the
     * clear icon follows the text length.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        text.apply {
            if (length == 0) {
                setTypeface(null, Typeface.NORMAL)
            } else {
                setTypeface(null, Typeface.BOLD)
            }
            setDeleteIconVisible(hasFocus() && text.length > 0)
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val trashDrawable = if (passwordType){
                hidePasswordIcon
            }else{
                clearIcon
            }
            // In password mode the bounds of hidePasswordIcon are used for both eye icons.
            if (trashDrawable != null && compoundDrawables[2] != null && (event.x <= width - paddingRight
                            && event.x >= width - paddingRight - trashDrawable.bounds.width())
            ) {
                if (passwordType){
                    if (passwordHidden) {
                        passwordHidden = false
                        updatePasswordIcon()
                        transformationMethod = HideReturnsTransformationMethod.getInstance()
                        text?.let { setSelection(it.length) }
                        invalidate()
                    } else {
                        passwordHidden = true
                        updatePasswordIcon()
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        text?.let { setSelection(it.length) }
                        invalidate()
                    }
                }else {
                    setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * A null or empty argument keeps the current keyChars. If none was ever stored, the existing
     * key listener is left as it is.
     */
    fun setKeyListener(keyChars: String?) {
        if (!keyChars.isNullOrEmpty()) this.keyChars = keyChars
        this.keyChars?.let { keyListener = AcceptedCharsKeyListener(it) }
    }

    /**
     * A length of 0 or less keeps the stored maxLength, and a stored null or -1 installs nothing.
     * The new filter replaces the whole filters array, so any other input filters are dropped.
     */
    fun setLengthFilter(length: Int) {
        if (length > 0) maxLength = length
        maxLength?.takeIf { it > -1 }?.let {
            val filter = InputFilter.LengthFilter(it)
            filters = arrayOf(filter)
        }
    }

    /**
     * Passing true masks the text, sets the icon to the hidden state and moves the cursor to the
     * end. Passing false only clears the flag and leaves the current transformation and drawables
     * as they are.
     */
    fun setPasswordType(passwordType: Boolean) {
        this.passwordType = passwordType
        if(passwordType){
            transformationMethod = PasswordTransformationMethod.getInstance()
            passwordHidden = true
            updatePasswordIcon()
            text?.let { setSelection(it.length) }
        }
    }
}
