/*
 * Updates the helper text of a stroke edit layout when focus changes, with kind selecting the
 * rule. Kind 0 asks a supplied lambda whether to show the layout's own helper text, kind 1 checks
 * a minimum length of 8, and kind 2 checks a minimum length of 12 plus a digit and a lowercase
 * letter. Any other kind forwards focus and text to a StrokeEditTextWithRemoveButtonLayout.
 */
package app.datepicker

import com.obbezo.merchant.R
import android.view.View
import com.obbezo.merchant.core.ui.StrokeEditText
import com.obbezo.merchant.core.ui.StrokeEditTextLayout
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout
import com.obbezo.merchant.core.ui.StrokeEditTextPasswordLayout
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
import java.util.regex.Pattern

class FocusChangeAction(
    private val target: Any,
    private val view: View,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        when (kind) {
            0 -> {
                // The target lambda must return a Boolean, or the cast throws.
                val enableFocusChange = (target as () -> Any?).invoke() as Boolean

                if (enableFocusChange && !hasFocus) {
                    (view as StrokeEditTextLayout).showHelperText(view.helperText, true, false)
                } else {
                    (view as StrokeEditTextLayout).showHelperText(null)
                }
            }

            // Lengths 1 to 7 show the error only after focus is lost; an empty field or 8 or more
            // characters clears it.
            1 -> {
                (target as StrokeEditText).text?.let { text ->

                    if (text.length == 0) {
                        (view as StrokeEditTextLengthCheckLayout).showHelperText(null)

                    } else if (text.length in 1..<8 && !hasFocus) {
                        (view as StrokeEditTextLengthCheckLayout).showHelperText(view.context.getString(R.string.reader_au_name_wrong_length), true, false)

                    } else {
                        (view as StrokeEditTextLengthCheckLayout).showHelperText(null)
                    }
                }
            }

            // The character check runs even while focused, e.g. "abcdefghijkl" shows the error
            // because it has no digit.
            2 -> {
                (target as StrokeEditText).text?.let { text ->

                    if (text.length == 0) {
                        (view as StrokeEditTextPasswordLayout).showHelperText(null)

                    } else if (text.length in 1..<12 && !hasFocus) {
                        (view as StrokeEditTextPasswordLayout).showHelperText(view.context.getString(
                                R.string.reader_au_password_wrong_format), true, false)

                    } else if (!Pattern.compile(".*[0-9].*").matcher(text.toString()).matches()
                        || !Pattern.compile(".*[a-z].*").matcher(text.toString()).matches()
                    ) {

                        (view as StrokeEditTextPasswordLayout).showHelperText(view.context.getString(
                                R.string.reader_au_password_wrong_format), true, false)

                    } else {
                        (view as StrokeEditTextPasswordLayout).showHelperText(null, false, false)
                        (view as StrokeEditTextPasswordLayout).focusChangeListener?.onFocusChange(v, hasFocus)
                    }
                }
            }

            else -> {

                // Here target is the layout and view its StrokeEditText, the reverse of the other
                // branches.
                val action = (target as StrokeEditTextWithRemoveButtonLayout).focusChangedAction

                action?.invoke(hasFocus, (view as StrokeEditText).text.toString())
            }
        }
    }
}
