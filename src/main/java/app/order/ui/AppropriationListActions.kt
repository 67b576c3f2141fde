/*
 * Bundles the appropriation list screen's actions behind one function object chosen by an integer:
 * 0 opens the month picker, 1 opens the status picker, 2 builds the item adapter, and any other
 * value builds the month map. A confirmed pick goes to AppropriationListFilterSelector with the
 * same type number, and that selector writes the new filter. The month picker's labels come from
 * the fragment's monthMap, so they match the keys the selector looks up.
 */
package app.order.ui

import app.databinding.ItemListBinding
import com.obbezo.merchant.core.ui.PXPPickerDialog
import com.obbezo.merchant.order.navigation.AppropriationListFragment
import java.util.Calendar
import java.util.LinkedHashMap
import com.obbezo.merchant.R

class AppropriationListActions(
    private val fragment: AppropriationListFragment, private val type:Int): () -> Any{
    override fun invoke(): Any = when(type){
        0->{
            val items = fragment.monthMap.value.keys.toTypedArray()
            val dialog = PXPPickerDialog()
            dialog.values = items
            dialog.message = fragment.appContext.getString(R.string.appropriation_filter_month_title)
            var selected = (fragment.binding as ItemListBinding).timeFilter.text
            if (selected.isEmpty()) {
                // With no month shown yet, the picker starts on the first key of monthMap; an
                // empty map makes items[0] throw.
                selected = items[0]
            }
            dialog.selected = selected
            // A confirmed choice goes to the selector with its index; cancelling changes nothing.
            dialog.listener = { _, confirmed ->
                if (confirmed) AppropriationListFilterSelector(fragment, 0)(dialog.values[dialog.picker.value], dialog.picker.value)
            }
            dialog.show(fragment.childFragmentManager, "PaymentRecordListFragment.onTimeClick")
        }
        1->{
            val dialog = PXPPickerDialog()
            dialog.values = fragment.appContext.resources.getStringArray(R.array.pxp_appropriate_status)
            dialog.message = fragment.appContext.getString(R.string.appropriation_filter_status_title)
            // Unlike the month picker, an empty status label is passed through unchanged as the
            // initial selection.
            dialog.selected = (fragment.binding as ItemListBinding).typeFilter.text
            dialog.listener = { _, confirmed ->
                if (confirmed) AppropriationListFilterSelector(fragment, 1)(dialog.values[dialog.picker.value], dialog.picker.value)
            }
            dialog.show(fragment.childFragmentManager, "PaymentRecordListFragment.onTypeClick")
        }
        // Observer type 4 reaches the observer's fallback branch, the one that opens an item's
        // detail screen or shows a no-permission dialog.
        2->AppropriationItemAdapter(AppropriationListObserver(fragment, 4))
        else->{
            val context = fragment.appContext
            // The map keeps insertion order, so the All entry, mapped to null, comes first and the
            // months follow newest first.
            val map = LinkedHashMap<String, Pair<Int, Int>?>()
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            map[context.getString(R.string.appropriation_filter_all)] = null
            // Current month and the five before it; months below 1 belong to the previous year
            for (displayMonth in month + 1 downTo month - 4) {
                // Calendar.MONTH counts from 0, hence month + 1. In February MONTH is 1, so
                // displayMonth runs 2, 1, 0, -1, -2, -3; adding 12 turns 0 through -3 into
                // December back to September of the previous year.
                if (displayMonth > 0) {
                    map[context.resources.getString(R.string.appropriation_month_format, year.toString(), displayMonth.toString())] =
                        Pair(year, displayMonth)
                } else {
                    map[context.resources.getString(R.string.appropriation_month_format, (year - 1).toString(), (displayMonth + 12).toString())] =
                        Pair(year - 1, displayMonth + 12)
                }
            }
            map
        }
    }

}
