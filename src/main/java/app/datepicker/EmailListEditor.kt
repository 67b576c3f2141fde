package app.datepicker

import com.bumptech.glide.dpToPx
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings2.FragmentActionCallback
import app.codec.FormListBase
import app.ui.editemail.IdCallback
import app.util.EditTextHelper
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
import kotlin.jvm.internal.Ref

/**
 * Keeps the email fields in container, capped at 6.
 */
class EmailListEditor(
    @JvmField val container: LinearLayout,
    @JvmField val context: Context,
    @JvmField val onFieldAdded: IdCallback,
    @JvmField val onTextChanged: FragmentActionCallback,
    @JvmField val onFieldRemoved: IdCallback
) : FormListBase() {
    /**
     * True from addField until the new field shows its remove button. While it is true,
     * addEmptyFieldIfNeeded adds nothing, so at most one trailing empty field waits.
     */
    @JvmField var adding = false

    override fun getContainer(): ViewGroup = container

    override fun addEmptyFieldIfNeeded() {
        if (FormListBase.fieldsOf(container).size < 6 && !adding) {
            addField(null)
        }
    }

    fun addField(text: String?): StrokeEditTextWithRemoveButtonLayout {
        val ctx = context
        val layout = StrokeEditTextWithRemoveButtonLayout(ctx, null)
        val inserted = Ref.BooleanRef()
        adding = true
        container.addView(layout)
        layout.setId(View.generateViewId())
        val editCtx = layout.getContext()
        val padPx = editCtx.dpToPx(20).toInt()
        layout.setPadding(0, padPx, 0, 0)
        val btnCtx = layout.getContext()
        val margin = btnCtx.dpToPx(20).toInt()
        // Reuse the button's ConstraintLayout params if it has them; otherwise copy its current
        // params into one so a left margin can be set.
        val btnParams = (layout.getRemoveButton().getLayoutParams() as? ConstraintLayout.LayoutParams)
            ?: ConstraintLayout.LayoutParams(layout.getRemoveButton().getLayoutParams())
        if (margin > -1) {
            btnParams.leftMargin = margin
        }
        layout.getRemoveButton().setLayoutParams(btnParams)
        layout.setEditTextHint(layout.getContext().getString(R.string.frag_bill_import_contect_mail))
        if (Build.VERSION.SDK_INT >= 26) {
            layout.getEditText()?.let { EditTextHelper.configureApi26(it) }
        }
        layout.setFocusChangedAction(EmailFocusListener(layout, this, inserted))
        layout.setTextChangedAction(androidx.navigation.b(24, this, layout))
        layout.setRemoveAction(androidx.navigation.c_2(7, layout, this))
        // A prefilled field gets its remove button and inserted flag at once, so focusing it later
        // adds no extra field. Only a new empty field reports its id through onFieldAdded.
        return if (text != null) {
            layout.setText(text)
            if (!layout.getRemoveButtonVisibility()) {
                inserted.element = true
                adding = false
                layout.setRemoveButtonVisibility(true)
            }
            layout
        } else {
            val fieldId = layout.getId()
            onFieldAdded.invoke(fieldId)
            layout
        }
    }

    /**
     * Rebuilds the list. One empty field follows when there are fewer than 6 emails: 2 emails give
     * 3 fields, and 6 give 6. A longer list is added in full with no empty field.
     */
    fun setEmails(emailList: List<String>) {
        container.removeAllViews()
        val iterator = emailList.iterator()
        while (iterator.hasNext()) {
            addField(iterator.next())
        }
        if (emailList.size < 6) {
            addField(null)
        }
    }
}
