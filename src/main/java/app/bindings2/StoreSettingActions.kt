/*
 * Drives the save button and page switching of the store settings pager, choosing the behaviour by
 * kind. Kind 0 logs the click and posts FormAction.SAVE to the view model of the current page.
 * Kind 1 answers whether a given position may be opened. The remaining kinds set the button's
 * enabled state only when their own page is current. The value argument is cast to Int or Boolean
 * depending on the kind.
 */
package app.bindings2

import app.common.AnalyticsArea
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment

class StoreSettingActions(
    val fragment: StoreInfoSettingFragment,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any =
        when (kind) {

            // region click save
            0 -> {
                // Pages other than 0 and 1 do nothing.
                when (fragment.currentPage) {
                    0 -> {
                        fragment.trackClick(
                            AnalyticsArea.AREA_STORE_INFO_BUTTON,
                            "\u5132\u5b58"
                        )
                        fragment.reportViewModel.debouncer.value = FormAction.SAVE
                    }
                    1 -> {
                        fragment.trackClick(
                            AnalyticsArea.AREA_STORE_TIME_BUTTON,
                            "\u5132\u5b58"
                        )
                        fragment.scheduleViewModel.history.value = FormAction.SAVE
                    }
                }
                Unit
            }
            // endregion

            // region predicate
            1 -> {
                val position = value as Int

                // Position 0 needs the schedule view model unchanged, and position 1 needs the
                // report view model unchanged, each along with its page permission. Any other
                // position returns false.
                when (position) {
                    0 -> LaunchViewModel.canOpenPage(AppPageEvent.STORE_OPERATE_SETTING) &&
                            fragment.scheduleViewModel.isUnchanged()

                    1 -> LaunchViewModel.canOpenPage(AppPageEvent.BUSINESS_HOUR) &&
                            fragment.reportViewModel.isQueryUnchanged()

                    else -> false
                }
            }
            // endregion

            // region callback
            2 -> {
                val enabled = value as Boolean
                // Kind 2 acts only on page 0 and the last kind only on page 1, so a page's
                // callback does not change the button while the other page is shown.
                if (fragment.currentPage == 0) {
                    fragment.binding.run {
                        actionButton.isEnabled = enabled
                    }
                }
                Unit
            }

            else -> {
                val enabled = value as Boolean
                if (fragment.currentPage == 1) {
                    fragment.binding.run {
                        actionButton.isEnabled = enabled
                    }
                }
                Unit
            }
            // endregion
        }
}
