/*
 * Manages a container of temporary-leave editors, each with a date field and a period picker, and
 * reports every edit through callbacks keyed by the editor's view id. The switch either adds a
 * first editor or removes all of them and calls onClearAll. addEditor builds an editor, connects
 * its date and time clicks to the picker-opening callbacks, fills it from an optional
 * TemporaryLeave and sets its remove action. Each new editor is announced through onClear or
 * onChange before any time is reported for it, so listeners can track it from creation.
 */
package leave.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.businesshours.TemporaryLeave
import app.codec.FormListBase
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.PXPItemSwitch
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor

class TemporaryLeaveItem(
    @get:JvmName("containerView")
    val container: ViewGroup,
    val actionButton: Button,
    val itemSwitch: PXPItemSwitch,
    private val context: Context,
    private val onAdd: (String, (String) -> Unit) -> Unit, // (full-day label, onPicked): opens the time picker
    private val onRemove: ((String) -> Unit) -> Unit, // (onPicked): opens the date picker
    private val onClear: (Int) -> Unit, // (viewId)
    private val onChange: (Int, String) -> Unit, // (viewId, date)
    private val onTimeUpdate: (Int, String, Boolean) -> Unit, // (viewId, hhMm, isOpen)
    private val onSwitch: (Int) -> Unit, // (viewId): the editor was removed
    private val onDelete: (Int) -> Unit, // (viewId)
    val onClearAll: () -> Unit,
): LeaveItemBase(container, itemSwitch) {
    /**
     * Read from resources on first use. It is both the picker's full-day marker and the label
     * handed to onAdd.
     */
    val fullDayLabel by lazy { context.getString(R.string.full_day) }

    override fun getContainer(): ViewGroup = container

    // Members read by the merged time-picked callback (ActionAdapter case 3).
    fun onClearTime(id: Int) = onDelete(id)
    fun onSetTime(id: Int, time: String, isOpen: Boolean) = onTimeUpdate(id, time, isOpen)

    /**
     * Turning on adds one editor with an 8 dp top gap, and only if the container has no fields
     * yet, so a repeated on-event does not add a second editor. Turning off drops every editor and
     * clears all state through onClearAll.
     */
    override fun onSwitchChanged(isChecked: Boolean) {
        val itemLayout = getContainer()
        if (isChecked && FormListBase.fieldsOf(itemLayout).isEmpty()) {
            addEditor(8)
        } else if (!isChecked) {
            itemLayout.removeAllViews()
            onClearAll.invoke()
        }
    }

    /**
     * Add a new temporary leave editor.
     *
     * @param leave Leave to be added if specified.
     */
    fun addEditor(marginTop: Int, leave: TemporaryLeave? = null): PXPTemporaryLeaveEditor {
        // "All day" clears the period; any other pick sets its time.
        val onTimePicked = { id: Int, hhMm: String, isOpen: Boolean ->
            androidx.navigation.serialization.ActionAdapter(this, 3)(id, hhMm, isOpen)
            Unit
        }

        // Each editor gets a fresh view id, which every callback uses as its key. The top gap is
        // applied as padding converted from dp.
        val editor = PXPTemporaryLeaveEditor(context).let {
            it.id = View.generateViewId()
            it.setPadding(0, it.context.dpToPx(marginTop).toInt(), 0, 0)
            it.periodPicker.run {
                fullDayIndicates = fullDayLabel
                // The picker's own delete icon is hidden, so the editor is removed only through
                // removeAction.
                binding.ivDelete.visibility = View.INVISIBLE
                // Builds the callback for the time picked in the open (true) or close (false) field.
                val timePickedCallback = { isOpen: Boolean ->
                    EditorPickedCallback(this, isOpen, onTimePicked, it)
                }
                // Every click hands onAdd a new callback bound to this picker and editor, so a
                // picked time always reaches the field that was clicked.
                openTimeClickAction = { onAdd(fullDayLabel, timePickedCallback(true)) }
                closeTimeClickAction = { onAdd(fullDayLabel, timePickedCallback(false)) }
            }
            // The picked date is stored on the editor before the listener is told.
            it.dateClickAction = {
                onRemove { date: String ->
                    it.date = date
                    onChange.invoke(it.id, date)
                }
            }
            getContainer().addView(it)
            it
        }

        // A leave with an empty date is treated like no leave: the editor stays blank and is
        // reported through onClear.
        leave?.takeIf {
            it.date.isNotEmpty()
        }.run {
            when (this) {
                null -> onClear.invoke(editor.id)
                else -> {
                    // The date is shown and reported first, so the listener knows this editor
                    // before any time update arrives.
                    editor.date = date
                    onChange.invoke(editor.id, date)
                    // For an all-day leave, the time is cleared through onDelete, which is the
                    // same callback onClearTime uses, and the picker shows the full-day label.
                    when (this.allDay) {
                        true -> {
                            onDelete.invoke(editor.id)
                            editor.periodPicker.setTime(fullDayLabel, true)
                        }
                        // Otherwise only the first period is loaded, and with no periods the
                        // picker stays empty. A stored "0900" is reported as is and shown as
                        // "09:00".
                        false -> takeIf { it.periods.isNotEmpty() }?.run {
                            periods.first().run {
                                val open = formatTimeRange(this.open)
                                val close = formatTimeRange(this.close)
                                onChange.invoke(editor.id, date)
                                // Times are reported in raw hhmm form, the same form
                                // EditorPickedCallback produces after stripping colons.
                                onTimeUpdate.invoke(editor.id, this.open, true)
                                onTimeUpdate.invoke(editor.id, this.close, false)
                                editor.periodPicker.run {
                                    setOpenTime(open)
                                    setCloseTime(close)
                                }
                            }
                        }
                    }
                }
            }
        }

        // onSwitch gets the id before the view leaves the container.
        editor.removeAction = {
            onSwitch.invoke(editor.id)
            getContainer().removeView(editor)
        }
        // Returned already attached to the container, so callers can keep a reference to it.
        return editor
    }
}
