/*
 * Restricts typed input to the characters of the given string, reporting a plain text input type.
 */
package app.datepicker

import android.text.InputType
import android.text.method.NumberKeyListener

class AcceptedCharsKeyListener(private val acceptedChars: String) : NumberKeyListener() {

    public override fun getAcceptedChars(): CharArray = acceptedChars.toCharArray()

    override fun getInputType(): Int {

        return InputType.TYPE_CLASS_TEXT
    }
}
