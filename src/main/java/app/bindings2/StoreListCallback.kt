/*
 * Handles the store list screen's one-argument callbacks by kind. Kind 0 opens a tapped store's
 * info page when a page permission allows it. The other kinds report a load error or show a loaded
 * store list, and both call resetActivity on the fragment before they update the screen.
 */
package app.bindings2

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.management.navigation.StoreListFragment
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import app.merchant.selection.StoreAdapter
import app.home.notify.StoreInfoBean
import com.obbezo.merchant.R

/**
 * One-argument callbacks of the store list screen; [kind] selects the behaviour.
 */
class StoreListCallback(
    @JvmField val fragment: StoreListFragment,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = value as StoreInfoBean
                val fragment = fragment
                // Either permission is enough to navigate, with the display name as the title and
                // the store code as arguments; with neither, a no-permission dialog is shown.
                if (LaunchViewModel.canOpenPage(AppPageEvent.STORE_OPERATE_SETTING)
                    || LaunchViewModel.canOpenPage(AppPageEvent.BUSINESS_HOUR)
                ) {
                    fragment.findNavController().navigate(
                        R.id.action_store_list_to_store_info,
                        bundleOf(
                            "PARAM_STORE_INFO_TITLE" to item.getDisplayName(fragment.appContext),
                            "PARAM_STORE_CODE" to item.storeCode
                        )
                    )
                } else {
                    fragment.showDialog(
                        message = fragment.getString(R.string.no_permission_message)
                    )
                }
                Unit
            }

            1 -> {
                val error = value as Throwable?
                fragment.resetActivity()
                fragment.showError(error!!, null)
                Unit
            }

            else -> {
                val stores = value as List<StoreInfoBean>
                // Reset comes first, then the adapter receives the list as given.
                fragment.resetActivity()
                (fragment.storeAdapter.value as StoreAdapter)
                    .submitList(stores)
                Unit
            }
        }
    }
}
