/*
 * Reacts to a change of the appropriation list's filter by logging an analytics click named after
 * the chosen record status, then refreshing the list adapter.
 */
package app.order.ui

import androidx.databinding.Observable
import app.common.AnalyticsArea
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.order.navigation.AppropriationListFragment
import order.AppropriateRecordUiBean
import order.AppropriationStatus

class AppropriationFilterCallback (private val fragment: AppropriationListFragment):
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        (fragment.listViewModel.value.filter.get() as? AppropriateRecordUiBean)
            ?.recordStatus?.let{ status ->
                val label = when (status) {
                    AppropriationStatus.All ->
                        fragment.appContext.getString(R.string.appropriation_record_all)
                    else -> status.getDisplayString(fragment.appContext)
                }
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_LIST, label!!)
            }
        // This runs even when the filter or its status is null, and also after a month-only
        // change, which logs the unchanged status label again.
        fragment.getAdapter().refresh()
    }
}
