/*
 * Handles the appropriation list's streams and events by an integer type: 0 load states, 1 new
 * paging data, 2 errors, 3 a busy flag, and any other value a tapped item. Each branch casts the
 * untyped parameter to what its source delivers, so passing the wrong value fails with
 * ClassCastException. Errors and the busy flag share the fragment's resetActivity.
 */
package app.order.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.databinding.ItemListBinding
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import com.obbezo.merchant.order.data.AppropriateItemBean
import com.obbezo.merchant.order.navigation.AppropriationListFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.obbezo.merchant.R

class AppropriationListObserver(
    private val fragment: AppropriationListFragment, private val type:Int):
    (Any?) -> Unit{
    override fun invoke(param: Any?) {
        when(type){
            0-> {
                val states = param as CombinedLoadStates
                (fragment.binding as ItemListBinding).emptyText.visibility =
                    if (fragment.getAdapter().itemCount<=0&&
                        states.prepend.endOfPaginationReached) View.VISIBLE else View.GONE
            }
            1-> {
                val data = param as PagingData<AppropriateItemBean>
                // This collector is launched before submitData, so it is already waiting when the
                // pages-updated event is emitted.
                fragment.lifecycleScope.launch {
                    // submitData suspends, so the empty check waits for the pages to be updated.
                    fragment.getAdapter().onPagesUpdatedFlow.first()
                    (fragment.binding as ItemListBinding).emptyText.visibility =
                        if (fragment.getAdapter().itemCount <= 0) View.VISIBLE else View.GONE
                }
                fragment.lifecycleScope.launch {
                    fragment.getAdapter().submitData(data)
                }
            }
            2-> {
                val error = param as Throwable?
                fragment.resetActivity()
                fragment.showError(error!!, null)
            }
            // A true flag calls runOnActivityUi; a false flag calls resetActivity, the same reset
            // the error branch runs before showing the error.
            3-> if(param as Boolean) fragment.runOnActivityUi() else fragment.resetActivity()
            else-> {
                val bean = param as AppropriateItemBean
                // Without permission for the detail page, a dialog is shown instead; with it, the
                // appropriation number travels in the PARAM_APPROPRIATION_NO argument.
                if (LaunchViewModel.canOpenPage(AppPageEvent.APPROPRIATION_DETAIL)) {
                    fragment.findNavController().navigate(R.id.action_appropriation_list_to_detail,
                        bundleOf("PARAM_APPROPRIATION_NO" to bean.appropriationNo))
                } else {
                    fragment.showDialog(message = fragment.getString(R.string.no_permission_message))
                }
            }
        }
    }
}
