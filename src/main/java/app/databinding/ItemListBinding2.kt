/*
 * Binds a calendar view model's filter field to the text of two spinners. The top spinner shows
 * either a dashboard heading or a year-and-month string, and the bottom one shows the record
 * status text. setItem, or a change of the filter field, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings reads and clears the bits, registers on the filter again and writes both
 * texts. The flags start at 0 and no init block queues a pass, so nothing is pending until setItem
 * or invalidateAll is called.
 */
package app.databinding

import androidx.databinding.library.baseAdapters.BR
import com.obbezo.merchant.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarViewModel
import com.obbezo.merchant.core.ui.PXPSpinnerView
import order.AppropriateRecordUiBean
import order.AppropriationStatus

/**
 * Receives its views already resolved and passes them straight to the base binding.
 */
class ItemListBinding2(bindingComponent: DataBindingComponent?, root: View, layout: ConstraintLayout, listView: RecyclerView, yearSpinner: PXPSpinnerView, monthSpinner: PXPSpinnerView, textView: AppCompatTextView) : ItemListBinding(bindingComponent, root, layout, listView, yearSpinner, monthSpinner, textView) {
    /**
     * Bit 1 marks a filter change, bit 2 a new item and bit 4 a full rebind. The mask 7 in
     * executeBindings accepts any of them.
     */
    @JvmField
    var mDirtyFlags: Long = 0
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            69 ->  {
                setItem(variable as CalendarViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setItem(item: CalendarViewModel?) {
        this.mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            ITEM -> {
                // Local field 0 is the filter that updateRegistration(0, ...) registers. Only a
                // whole-value change (BR._all) sets bit 1.
                return onItemFilterChange(`object` as ObservableField<AppropriateRecordUiBean?>?, fieldId)
            }
        }
        return false
    }

    private fun onItemFilterChange(`object`: ObservableField<AppropriateRecordUiBean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var topText: String? = null
        var recordStatusCombinedResponseStatus: AppropriationStatus? = null
        var mItemFilterGetTimeOfYearRecord = 0
        var mItemFilterGetTimeOfYearRecord1 = 0
        var bottomText: String? = null
        var itemFilterGet: AppropriateRecordUiBean? = null
        var timeOfMonthMonth: Int
        var timeOfMonthMonth1: Int
        var dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mItem
        if (dirty and 7L != 0L) {
            val itemFilter = viewModel?.filter
            // Points field 0 at the current filter so later changes reach onFieldChange. With a
            // null view model, it registers null.
            updateRegistration(0, itemFilter)
            itemFilterGet = itemFilter?.get()
            if (itemFilterGet != null) {
                recordStatusCombinedResponseStatus = itemFilterGet.recordStatus
                mItemFilterGetTimeOfYearRecord = itemFilterGet.timeOfYear
                mItemFilterGetTimeOfYearRecord1 = itemFilterGet.timeOfMonth
                // If timeOfYear and timeOfMonth are both 0, their sum is 0 and the dashboard
                // heading is chosen. With timeOfYear 5 and timeOfMonth 3 the sum is 8, so both
                // numbers are passed as strings, timeOfYear first, to the month-year format.
                if (mItemFilterGetTimeOfYearRecord + mItemFilterGetTimeOfYearRecord1 == 0) {
                    topText =
                        root.getContext().getString(R.string.tv_heading_title_dashboard)
                } else {
                    timeOfMonthMonth = mItemFilterGetTimeOfYearRecord
                    timeOfMonthMonth1 = mItemFilterGetTimeOfYearRecord1
                    topText = root.getContext()
                        .getString(R.string.common_month_year, timeOfMonthMonth.toString(), timeOfMonthMonth1.toString()
                        )
                }
            }
            // The status comes from the filter value only, so a missing filter value also leaves
            // bottomText null.
            if (recordStatusCombinedResponseStatus != null) {
                bottomText =
                    recordStatusCombinedResponseStatus.getDisplayString(root.getContext())
            }
        }
        if (dirty and 7L != 0L) {
            // orEmpty turns a null text into an empty string. A missing filter value therefore
            // clears both spinners rather than leaving their old text.
            topSpinner.text = topText.orEmpty()
            bottomSpinner.text = bottomText.orEmpty()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        private const val ITEM = 0

        init {
            // Maps three view ids to binding slots 3 to 5.
            sViewsWithIds.put(R.id.summaryButtons, 3)
            sViewsWithIds.put(R.id.listContent, 4)
            sViewsWithIds.put(R.id.textNoDataAvailable, 5)
        }
    }
}
