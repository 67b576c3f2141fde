/*
 * Stroke edit text layout that sets FocusChangeAction with code 2 as the inner edit text's focus
 * listener. Focus listeners passed to the layout itself are kept in a field and not registered on
 * the view.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.datepicker.FocusChangeAction

class StrokeEditTextPasswordLayout : StrokeEditTextLayout {

    //Constructors
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    var focusChangeListener: View.OnFocusChangeListener? = null

    override fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        super.applyAttributes(context, attrs, defStyle)
        editText?.let { it.setOnFocusChangeListener(FocusChangeAction(it, this, 2)) }
    }

    /**
     * The listener is only stored in focusChangeListener and is not registered with the view, so
     * the layout's own focus changes never call it directly.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) { focusChangeListener = listener}

}
