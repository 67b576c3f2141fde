/*
 * Checks contact-form fields when focus changes, using the view model's validators. The name and
 * mobile fields pass a flag to their layout's helper text that is true only when focus was lost
 * and the check fails. The area-code and line-number fields instead swap the stroke background of
 * [text].
 */
package contactui

import android.view.View
import androidx.core.content.ContextCompat
import com.obbezo.merchant.R
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment
import com.obbezo.merchant.core.ui.StrokeEditText
import java.util.regex.Pattern

/**
 * Checks a contact field when it loses focus: kind 0 the name, 1 the mobile number, 2 the area
 * code and any other kind the line number. Gaining focus clears the error.
 */
class FocusListener(
    val text: StrokeEditText,
    val fragment: AccountContactFragment,
    val kind: Int
) : View.OnFocusChangeListener {

    /**
     * Same listener, with the fragment given before the field.
     */
    constructor(
        fragment: AccountContactFragment,
        text: StrokeEditText,
        kind: Int
    ) : this(text, fragment, kind)

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val viewModel = fragment.getEmailViewModel()
        when (kind) {
            0 -> fragment.binding.noteLayout.showHelperText(null, !hasFocus && !viewModel.isValidName(), false)

            // The mobile number must be 09 and eight more digits: 0912345678 passes, 912345678
            // fails.
            1 -> fragment.binding.amountLayout.showHelperText(
                null,
                !hasFocus && !Pattern.compile("^09[0-9]{8}$").matcher(viewModel.getPart(-1)).matches(),
                false
            )

            else -> {
                // A focused field gets the processing stroke whatever its content; it is only
                // judged once it loses focus.
                val bgRes = if (hasFocus) {
                    R.drawable.background_stroke_processing
                } else {
                    val valid = if (kind == 2) viewModel.isValidAreaCode() else viewModel.isValidLineNumber()
                    if (valid) R.drawable.background_stroke_default else R.drawable.background_stroke_error
                }
                text.background = ContextCompat.getDrawable(fragment.appContext, bgRes)
            }
        }
    }
}
