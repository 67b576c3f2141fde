/*
 * Turns a picked label into a new appropriation list filter. Type 0 reads a year and month from
 * the fragment's monthMap, and any other type maps a status label. Each branch replaces the filter
 * field with a copy of its current value. That notifies property callbacks such as
 * AppropriationFilterCallback only when the copy differs from the stored value.
 */
package app.order.ui

import com.obbezo.merchant.order.navigation.AppropriationListFragment
import order.AppropriationStatus
import com.obbezo.merchant.R

class AppropriationListFilterSelector(
    private val fragment: AppropriationListFragment,
    private val type: Int) : (String, Int) -> Unit {
    override fun invoke(selectedItemName: String, position: Int) {
        when(type){
            0-> {
                val pair = fragment.monthMap.value[selectedItemName]
                val filter = fragment.listViewModel.value.filter
                // A label missing from the map, or the All entry's null pair, stores 0 for both
                // year and month; a null current filter stays null.
                filter.set(filter.get()?.copy(timeOfYear = pair?.first ?: 0, timeOfMonth = pair?.second ?: 0))
            }
            else-> {
                val context = fragment.appContext
                // Labels are compared with the localized resource strings, so anything unmatched,
                // including the All label, becomes AppropriationStatus.All.
                val status = when (selectedItemName) {
                    context.getString(R.string.appropriation_status_pending) -> AppropriationStatus.APPROPRIATE_PENDING
                    context.getString(R.string.appropriation_status_appropriated) -> AppropriationStatus.APPROPRIATED
                    context.getString(R.string.appropriation_status_refund) -> AppropriationStatus.APPROPRIATE_REFUND
                    else -> AppropriationStatus.All
                }
                val filter = fragment.listViewModel.value.filter
                filter.set(fragment.listViewModel.value.filter.get()?.copy(recordStatus = status))
            }
        }
    }
}
