/*
 * Routes the appropriation detail screen's callbacks by the action code fixed at construction.
 * Code 0 submits a capture report, 1 shows a load error and 2 toggles the busy state. Any other
 * code takes a detail bean to fill the capture list. Each branch casts userData to the type it
 * expects, so passing the wrong type for an action throws ClassCastException.
 */
package app.order.ui

import android.view.View
import app.common.AnalyticsArea
import androidx.lifecycle.viewModelScope
import app.calendar.SubmitCoroutine
import app.databinding.ListPanelBinding
import com.obbezo.merchant.core.BaseFragment
import kotlinx.coroutines.launch
import com.obbezo.merchant.order.data.CaptureItemBean
import com.obbezo.merchant.order.navigation.AppropriationDetailFragment
import order.AppropriateDetailBean

/**
 * 撥款明細頁的各項回呼，依 action 決定處理內容。
 */
class AppropriationDetailClickHandler(
    private val fragment: AppropriationDetailFragment,
    private val action: Int
) : (Any?) -> Unit {

    override operator fun invoke(userData: Any?) {
        when (action) {
            SUBMIT_CAPTURE_REPORT -> {
                val clickedItem = userData as CaptureItemBean
                BaseFragment.trackClick(fragment, AnalyticsArea.AREA_BUTTON, "寄送報表")
                with (fragment.getViewModel()) {
                    // Runs SubmitCoroutine in the view model's scope with coroutineHelper as the
                    // context, passing the request number and handler objects built with action
                    // codes 1 and 2.
                    viewModelScope.launch(coroutineHelper) { SubmitCoroutine(
                        clickedItem.requestNo,
                        AppropriationDetailAction(fragment, 1),
                        AppropriationDetailAction(fragment, 2)
                    ) }
                }
            }
            RESIVE_ERROR_RESPONSE -> {
                val throwable = userData as Throwable
                fragment.apply {
                    resetActivity()
                    showError(throwable) { AppropriationDetailAction(this, 3)() }
                }
            }
            REFRESH_DETAIL -> {
                userData as Boolean
                if (userData) {
                    fragment.runOnActivityUi()
                }
                else {
                    // On false the busy state is cleared and the root layout is shown; the cast
                    // throws if the fragment's binding is not a ListPanelBinding.
                    fragment.apply {
                        resetActivity()
                        (binding as ListPanelBinding).rootLayout.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val detail = userData as AppropriateDetailBean
                // A null or empty capture list skips submitList, so the rows shown before stay on
                // screen.
                if (!detail.captureList.isNullOrEmpty()) {
                    fragment.captureAdapter.submitList(detail.captureList)
                }
            }
        }
    }

    companion object {
        const val SUBMIT_CAPTURE_REPORT = 0
        const val RESIVE_ERROR_RESPONSE = 1
        const val REFRESH_DETAIL = 2
    }
}
