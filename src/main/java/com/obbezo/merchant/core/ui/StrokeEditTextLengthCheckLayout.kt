/*
 * Stroke edit text layout that, after the base setup, sets FocusChangeAction(editText, this
 * layout, 1) as the inner edit text's focus listener, replacing any listener set earlier.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.util.AttributeSet
import app.datepicker.FocusChangeAction

class StrokeEditTextLengthCheckLayout : StrokeEditTextLayout{

    //Constructors
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        super.applyAttributes(context, attrs, defStyle)
        editText?.let { it.setOnFocusChangeListener(FocusChangeAction(it, this, 1)) }
    }

}
