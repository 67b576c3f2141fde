/*
 * Stroke edit text layout that adds a remove button to the right of the input at runtime and
 * changes the constraints so the two share one row. removeAction, textChangedAction and
 * focusChangedAction are callbacks set from outside. All of the setup happens in applyAttributes,
 * after the base class has bound editText. There the edit text's own clear icon is turned off, and
 * a ChangeWatcher and a FocusChangeAction are attached to it.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.bindings2.ChangeWatcher
import app.datepicker.FocusChangeAction
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class StrokeEditTextWithRemoveButtonLayout : StrokeEditTextLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Assigned in applyAttributes, which runs inside the superclass constructor. Because it is
     * lateinit, no initializer overwrites it afterwards.
     */
    lateinit var removeButton: ImageView
    var removeAction: (() -> Any?)? = null
    var textChangedAction: ((String) -> Any?)? = null
    var focusChangedAction: ((Boolean, String) -> Any?)? = null

    /**
     * Hiding uses INVISIBLE rather than GONE, so the button keeps its space. The edit text, whose
     * end is tied to the button's start, therefore keeps its width.
     */
    var removeButtonVisibility: Boolean
        get() {
            return removeButton.visibility == View.VISIBLE
        }
        set(value) {
            if (value) removeButton.visibility = View.VISIBLE else removeButton.visibility =
                View.INVISIBLE
        }

    override fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        super.applyAttributes(context, attrs, defStyle)

        removeButton = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_clear_16))
            // The click calls whatever removeAction holds at that moment, so the action can be set
            // after construction.
            this.setOnSingleClickListener() { removeAction?.invoke() }
            visibility = View.INVISIBLE
        }

        binding?.let {
            // Without a container, the button is created but never added, and no constraints or
            // listeners are attached.
            val clayout = it.container ?: return
            clayout.addView(
                removeButton
            )

            // The clone is taken after addView so it already includes the new button. applyTo at
            // the end applies all the connections at once.
            val cset = ConstraintSet().apply { clone(clayout) }
            editText?.let {
                // With clearIcon null, StrokeEditText's clear-icon logic only ever sets an empty
                // end drawable.
                it.clearIcon = null
                // A width of 0 means match-constraint, so the input stretches from its start to
                // the button's start.
                cset.constrainWidth(it.id, 0)

                cset.connect(
                    it.id,
                    ConstraintSet.END,
                    removeButton.id,
                    ConstraintSet.START
                )

                // Tying the button's top and bottom to the input's top and bottom centers it
                // vertically on the input.
                cset.connect(
                    removeButton.id,
                    ConstraintSet.TOP,
                    it.id,
                    ConstraintSet.TOP
                )

                cset.connect(
                    removeButton.id,
                    ConstraintSet.BOTTOM,
                    it.id,
                    ConstraintSet.BOTTOM
                )

                cset.connect(
                    removeButton.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                cset.connect(
                    removeButton.id,
                    ConstraintSet.START,
                    it.id,
                    ConstraintSet.END
                )

                it.addTextChangedListener(ChangeWatcher(this, 7))

                it.setOnFocusChangeListener(FocusChangeAction(this, it, 3))
            }

            cset.applyTo(clayout)
        }


    }

    fun setEditTextHint(string: String) {
        binding?.amountInput?.hint = string
    }
}
