/*
 * Keypad view that inflates its layout through data binding, with itself bound as the keyboard
 * variable. When the view is attached to a window, its touch-to-scale text and image key views get
 * a shared DispatchLambda listener. handleKey first passes each key to onKeyCallBack, then edits
 * the optional target EditText: it deletes the last character, forwards the biometric action, or
 * appends the key.
 */
package com.obbezo.merchant.core.view

import com.obbezo.merchant.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.databinding.KeypadBinding
import app.common.DispatchLambda
import app.device.DeviceServices
import app.ui.KeyVibrationListener
import com.bumptech.glide.forEachMatchingView
import com.obbezo.merchant.core.ui.TouchToScaleImageView
import com.obbezo.merchant.core.ui.TouchToScaleTextView

/**
 * @brief The custom keypad for using in our flow
 */

class NumberKeyBoard: FrameLayout {
    /**
     * Sentinel key strings for handleKey; any other string is appended to the target text as it
     * is.
     */
    companion object {
        const val DELETE_ACTION = "NumberKeyBoard.DELETE_ACTION"
        const val BIO_ACTION = "NumberKeyBoard.BIO_ACTION"
    }
    private val keyboardState = DeviceServices()
    private val binding =
        DataBindingUtil.inflate<KeypadBinding>(LayoutInflater.from(context), R.layout.layout_number_keyboard, this, true).apply {
            // Exposes this view to the layout binding as its keyboard variable.
            this.keyboard = this@NumberKeyBoard
        }
    val helper = KeyVibrationListener(this, context)

    /**
     * Called with every key, including the two action keys, before the target text changes.
     */
    var onKeyCallBack: ((key: String) -> Unit)? = null
    var onBioClick: (() -> Unit)? = null

    /**
     * When null, handleKey only calls onKeyCallBack, and onBioClick is not called either, because
     * the BIO_ACTION branch runs only inside this target block.
     */
    var targetEditText: EditText? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    }

    fun handleKey(key: String) {
        onKeyCallBack?.invoke(key)
        targetEditText?.also {
            when(key) {
                DELETE_ACTION -> {
                    if (it.text.isNotEmpty()) {
                        // Removes the last character, so "123" becomes "12"; an empty field is
                        // left unchanged.
                        it.setText(it.text.subSequence(0, it.text.length - 1).toString())
                    }
                }
                BIO_ACTION -> {
                    onBioClick?.invoke()
                }
                else -> {
                    it.append(key)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same listener instance is passed for both kinds of key view.
        val keyListener = DispatchLambda(this, 6)
        binding.llKeyboard.forEachMatchingView(TouchToScaleTextView::class, keyListener)
        binding.llKeyboard.forEachMatchingView(TouchToScaleImageView::class, keyListener)
    }

    fun setBioVisibility(visibility: Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE for the numberKeyDot view.
        binding.numberKeyDot.visibility = visibility
    }
}
