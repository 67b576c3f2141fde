/*
 * Image view that sets the theme's selectableItemBackground as its own background, so touches show
 * the platform's press feedback.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

class RippleImageView: AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * With no primary constructor, this init block runs after each secondary constructor's super
     * call, so all three constructors get the same background.
     */
    init {
        val outValue = TypedValue()
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }
}
