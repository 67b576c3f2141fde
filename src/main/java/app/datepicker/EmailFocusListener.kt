/*
 * Runs on every focus change and text change of an email field. Gaining focus shows the field's
 * remove button and clears the editor's adding flag. Once per field, it also appends a new empty
 * field while fewer than six exist. The shared BooleanRef is what limits this. A helper error is
 * shown whenever the text is non-empty and fails the email pattern.
 */
package app.datepicker

import com.obbezo.merchant.R
import app.codec.FormListBase
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class EmailFocusListener(
    @JvmField val layout: StrokeEditTextWithRemoveButtonLayout,
    @JvmField val editor: EmailListEditor,
    @JvmField val inserted: Ref.BooleanRef
) : (Boolean, String) -> Unit {
    override fun invoke(focused: Boolean, text: String) {
        if (focused) {
            if (!layout.removeButtonVisibility) {
                editor.adding = false
                layout.removeButtonVisibility = true
            }
            if (!inserted.element && FormListBase.fieldsOf(editor.container).size < 6) {
                editor.addField(null as String?)
                inserted.element = true
            }
        }
        val matches = Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", 2).matcher(text).matches()
        val show = !text.isEmpty() && !matches
        val ctx = layout.context
        layout.showHelperText(ctx.getString(R.string.frag_bill_rec_contect_mail_false), show, false)
    }
}
