/*
 * Input filter that limits account text to letters, digits and the symbols in its regex.
 */
package app.login

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class AccountInputFilter : InputFilter {
    
    override fun filter(filterText: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // The regex runs over the whole source text, and the cleaned copy replaces it; "ab c!"
        // becomes "abc".
        return Pattern.compile("[^a-zA-Z0-9-_]").matcher(filterText).replaceAll("")
    }
}
