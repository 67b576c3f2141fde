/*
 * Validates this StrokeEditText, or a field related to it on StoreInfoFragment, when focus
 * changes, and mode picks which of three checks runs. Mode 0 shows or clears an error helper on
 * storeNameLayout. Mode 1 sets this field's border on blur from the length of storeNameView. Any
 * other mode shows a processing border while focused, and on blur an error or default border based
 * on emailView. The two-argument constructor fixes mode to 1.
 */
package app.bindings2

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.StrokeEditText
import com.obbezo.merchant.management.navigation.StoreInfoFragment
import java.util.regex.Pattern

class FieldFocusListener(
    val text: StrokeEditText,
    val fragment: StoreInfoFragment,
    val mode: Int
) : View.OnFocusChangeListener {

    constructor(
        fragment: StoreInfoFragment,
        text: StrokeEditText
    ) : this(text, fragment, 1)

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (mode) {

            0 -> {
                // This reads the field's own isFocused rather than hasFocus. The format check runs
                // only for 1 to 10 characters; focused, empty or longer text clears the helper
                // instead.
                if (!text.isFocused && (text.getText()?.length ?: 0) in 1..10) {
                    val phone = text.getText().toString()
                    // Within the 10-character limit this can only match '09' followed by eight
                    // digits. For example, 0912345678 passes, while 0812345678 or 091234567 shows
                    // the error.
                    val pattern = Pattern.compile("^(09)+[0-9]{8}$")
                    if (!pattern.matcher(phone).matches()) {
                        fragment.binding.storeNameLayout.showHelperText(
                            fragment.getString(com.obbezo.merchant.R.string.numbers_bad_mobile),
                            true,
                            false
                        )
                    }
                } else {
                    fragment.binding.storeNameLayout.showHelperText(null, false, false)
                }
            }

            1 -> {
                if (!hasFocus) {
                    fragment.binding.storeNameView.text?.let { zipText ->
                        val zip = zipText.toString().replace("#", "")
                        val hasError = zip.length in 1..4
                        if (hasError) {
                            text.background = AppCompatResources
                                .getDrawable(text.context, R.drawable.background_stroke_error)
                        } else {
                            text.background = AppCompatResources
                                .getDrawable(text.context, R.drawable.background_stroke_default)
                        }
                    }
                }
            }

            else -> {
                val bgRes = if (hasFocus) {
                    R.drawable.background_stroke_processing
                } else {
                    // A missing, empty or one-character email text, such as 'a', counts as an
                    // error.
                    val error = (fragment.binding.emailView.text?.length ?: 0) < 2
                    if (error) R.drawable.background_stroke_error
                    else R.drawable.background_stroke_default
                }

                text.background = ContextCompat
                    .getDrawable(fragment.appContext, bgRes)
            }
        }
    }
}
