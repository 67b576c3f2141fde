/*
 * Keeps a vertical list of at most six email fields with an empty field at the end for new input.
 * addField builds each field and wires its focus, text and remove callbacks to the owner's
 * IdCallback and lambda. EmailFocusListener appends the next empty field once a field is focused.
 * Removing a field calls addEmptyFieldIfNeeded. The adding flag is set on every addField and
 * cleared when a field shows its remove button. While it is set, no further empty field is added.
 */
package app.datepicker

import com.bumptech.glide.dpToPx
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.codec.FormListBase
import app.ui.editemail.IdCallback
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
import kotlin.jvm.internal.Ref

class EmailListEditor(
    @JvmField val container: LinearLayout,
    @JvmField val context: Context,
    @JvmField val onFieldAdded: IdCallback,
    @JvmField val onTextChanged: (Any?, Any?) -> Any?,
    @JvmField val onFieldRemoved: IdCallback
) : FormListBase() {
    /**
     * True while a just-added field has not yet been focused or filled; checked by
     * addEmptyFieldIfNeeded.
     */
    @JvmField var adding = false

    override fun getContainer(): ViewGroup = container

    override fun addEmptyFieldIfNeeded() {
        // The count of six matches the cap in EmailFocusListener and setEmails.
        if (FormListBase.fieldsOf(container).size < 6 && !adding) {
            addField(null)
        }
    }

    fun addField(text: String?): StrokeEditTextWithRemoveButtonLayout {
        val ctx = context
        val layout = StrokeEditTextWithRemoveButtonLayout(ctx, null)
        val inserted = Ref.BooleanRef()
        // Set before the view is attached; only focus or prefilled text clears it again.
        adding = true
        container.addView(layout)
        layout.setId(View.generateViewId())
        val editCtx = layout.getContext()
        val padPx = editCtx.dpToPx(20).toInt()
        layout.setPadding(0, padPx, 0, 0)
        val btnCtx = layout.getContext()
        val margin = btnCtx.dpToPx(20).toInt()
        // Reuses the button's ConstraintLayout params, or converts foreign ones, so the left
        // margin can be set.
        val btnParams = (layout.removeButton.getLayoutParams() as? ConstraintLayout.LayoutParams)
            ?: ConstraintLayout.LayoutParams(layout.removeButton.getLayoutParams())
        if (margin > -1) {
            btnParams.leftMargin = margin
        }
        layout.removeButton.setLayoutParams(btnParams)
        layout.setEditTextHint(layout.getContext().getString(R.string.frag_bill_import_contect_mail))
        // Autofill hints exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            layout.editText?.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
        }
        layout.focusChangedAction = EmailFocusListener(layout, this, inserted)
        layout.textChangedAction = { text -> onTextChanged(layout.id, text) }
        // Removing a field reports it and leaves one trailing empty field when below the cap.
        layout.removeAction = {
            container.removeView(layout)
            onFieldRemoved(layout.id, layout.text)
            addEmptyFieldIfNeeded()
        }
        // A prefilled field counts as already inserted, so focusing it later does not append
        // another field. Only empty fields are reported through onFieldAdded.
        return if (text != null) {
            layout.text = text
            if (!layout.removeButtonVisibility) {
                inserted.element = true
                adding = false
                layout.removeButtonVisibility = true
            }
            layout
        } else {
            val fieldId = layout.getId()
            onFieldAdded.invoke(fieldId, text)
            layout
        }
    }

    fun setEmails(emailList: List<String>) {
        container.removeAllViews()
        val iterator = emailList.iterator()
        while (iterator.hasNext()) {
            addField(iterator.next())
        }
        // E.g. five emails give five filled fields plus one empty one; six emails leave no empty
        // field.
        if (emailList.size < 6) {
            addField(null)
        }
    }
}
