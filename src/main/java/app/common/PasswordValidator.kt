/*
 * Accepts a password only if it has a lowercase letter, a digit and 12 to 50 characters.
 */
package app.common

import java.util.regex.Pattern

object PasswordValidator {

    @JvmStatic
    fun isValidPassword(content: String): Boolean {
        return Pattern.compile(".*[a-z].*").matcher(content).matches()  &&
                Pattern.compile(".*[0-9].*").matcher(content).matches() &&
                content.length in 12..50
    }
}
