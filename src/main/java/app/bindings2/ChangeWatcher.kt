/*
 * Text-change listener whose mode picks both the cast target and the reaction. Modes 1 and 2 run a
 * coroutine block built from the new text during onTextChanged, then post a TaskRunnable to the
 * edit text once the change is done. Mode 0 stores the text as the business-hours note and
 * refreshes the option. Mode 3 updates a clear icon, mode 5 switches bold on and off, mode 6 gates
 * the scan form's action button on length, and mode 4 does nothing. Any other mode passes the text
 * to the layout's textChangedAction when one is set.
 */
package app.bindings2

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ScanFormBinding
import app.tasks2.TaskRunnable
import app.ui.letDefaultView
import app.ui.through
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.StrokeEditTextWithRemoveButtonLayout
import com.obbezo.merchant.core.view.PXAmountInputEditTextView
import com.obbezo.merchant.core.view.PXCommaStyleEditTextView
import com.obbezo.merchant.core.view.PXPEditTextView
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import kotlinx.coroutines.runBlocking

class ChangeWatcher(private val target: Any, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No mode reacts before a change.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            1 -> {
                // runBlocking blocks the calling thread until the block returned by through has
                // finished.
                runBlocking(block = s.through(target as PXAmountInputEditTextView))
            }
            2 -> {
                runBlocking(block = s.letDefaultView(target as PXCommaStyleEditTextView))
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val fragment = target as BusinessHoursFragment
                val vm = fragment.viewModel
                // A null Editable is stored as the string "null", since toString is called on a
                // nullable value.
                vm.note.value = s.toString()
                fragment.toggleOption()
            }
            1 -> {
                val view = target as PXAmountInputEditTextView
                // Posting puts the task on the view's queue, so it runs after this callback
                // returns.
                view.editText.post(TaskRunnable(13, view, s))
            }
            2 -> {
                val view = target as PXCommaStyleEditTextView
                view.editText.post(TaskRunnable(14, view, s))
            }
            3 -> {
                (target as PXPEditTextView).updateClearIcon(s.toString())
            }
            4 -> {
            }
            5 -> {
                val editText = target as TextView
                // Bold while there is input, normal when empty.
                if (s != null && s.length != 0) {
                    editText.setTypeface(null, Typeface.BOLD)
                } else {
                    editText.setTypeface(null, Typeface.NORMAL)
                }
            }
            6 -> {
                // Null text is treated as empty here, unlike in modes 0 and 3 and the default
                // branch.
                val sanitize = s?.toString() ?: ""
                val fragment = target as BaseFragment<*>
                val len = sanitize.length
                // For example, 7 characters leaves the button disabled, and 8 or more enables it.
                val flag = len >= 8
                (fragment.binding as ScanFormBinding).actionButton.isEnabled = flag
            }
            else -> {
                (target as StrokeEditTextWithRemoveButtonLayout).textChangedAction?.let {
                    // As in mode 0, null text reaches the action as "null".
                    it.invoke(s.toString())
                }
            }
        }
    }
}
