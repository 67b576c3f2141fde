/*
 * Turns an inflated row with a label and a switch into a reusable custom view, exposing the label
 * text and checked state as properties and reporting changes through onSwitchClickListener. Every
 * constructor runs initView, which inflates the row into this layout, applies optional XML
 * attributes, then attaches the change listener.
 */
package com.obbezo.merchant.core.ui

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obbezo.merchant.R
import app.databinding.SwitchRowBinding2

class PXPItemSwitch : FrameLayout {

    companion object {
        const val defaultStyle = 0
    }

    /**
     * Reads and writes go straight to the bound views with nothing stored here, so they need
     * binding, which every constructor inflates.
     */
    var titleText: String
        get() = binding.labelText.text.toString()
        set(value) { binding.labelText.text = value }


    var switchStatus: Boolean
        get() = binding.switchView.isChecked
        set(value) { binding.switchView.isChecked = value }


    private lateinit var binding : SwitchRowBinding2

    var onSwitchClickListener : ((Boolean)->Unit)? = null

    constructor(context: Context): super(context) {
        initView(context, null, defaultStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, defaultStyle)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<SwitchRowBinding2>(inflater, R.layout.layout_item_switch, this, true)

        if (attrs != null) {
            // defStyleAttr comes through from the three-argument constructor; the other
            // constructors pass 0.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PXPItemSwitch, defStyleAttr, 0)
            try {
                // index 1: title text, index 0: initial switch state
                binding.labelText.text = typedArray.getString(1)
                binding.switchView.isChecked = typedArray.getBoolean(0, false)
            } finally {
                typedArray.recycle()
            }
        }
        // Attached after the XML state is applied, so the initial value does not fire the
        // callback; later changes, including ones made through switchStatus, do when the checked
        // state actually changes.
        binding.switchView.setOnCheckedChangeListener{ _, isChecked ->
            onSwitchClickListener?.invoke(isChecked)
        }
    }
}
