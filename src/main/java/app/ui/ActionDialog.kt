/*
 * Shows a full-width dialog whose text and button callbacks must be set as properties before it is
 * shown, since onCreate reads them once to fill the bound layout. Each action view gets a
 * DialogButtonClickHandler, which runs the matching callback and then closes the dialog. onStart
 * then clears the window background and stretches the window to fill the screen.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractDetailTextBinding
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class ActionDialog constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    // Its own JVM name, so it doesn't override Dialog.setTitle.
    @set:JvmName("setDialogTitle")
    var title: CharSequence? = null
    var message: SpannableString? = null
    var buttonText: String? = null
    var subtitle: String? = null
    var positiveCallback: (() -> Unit)? = null
    var negativeCallback: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<AbstractDetailTextBinding>(layoutInflater, R.layout.layout_dialog_pxp, null, false)
        // The binding slots don't match the property names: title fills the subtitle slot, message
        // the title slot, subtitle the label slot, and buttonText the value slot.
        title?.let { binding.setSubtitle(it) }
        message?.run {
            binding.title = this
        }
        subtitle?.let { binding.setLabel(it) }
        // With no buttonText, the dialog_ok string is used.
        binding.value = buttonText ?: context.getString(R.string.dialog_ok)
        // Index 0 is the negative action, which cancels; any other index is positive and
        // dismisses.
        binding.tvNegativeAction.setOnSingleClickListener(DialogButtonClickHandler(this, 0))
        binding.tvPositiveAction.setOnSingleClickListener(DialogButtonClickHandler(this, 1))
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val params = window?.attributes
        params?.gravity = Gravity.FILL_HORIZONTAL
        window?.attributes = params
    }
}
