/*
 * Single-argument callback for the store-switch screen, with the mode choosing what to do. Modes 0
 * and 2 pass a code to updateUserId. Mode 1 handles the save click and then runs SelectPageJob in
 * the view model's scope. Mode 3 marks one page group as selected and clears the others. Mode 4
 * resets the activity and shows an error. Any other mode submits a store list and decides whether
 * the action button is enabled.
 */
package app.bindings2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.businesshours.MerchantStoreInfo
import app.common.AnalyticsArea
import app.databinding.ActionListBinding
import app.merchant.selection.SectionAdapter
import app.viewmodel.SelectPageJob
import com.obbezo.merchant.management.navigation.SwitchStoreFragment
import kotlinx.coroutines.launch

class SwitchStoreAction(private val fragment: SwitchStoreFragment, private val mode: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val code = value as String
                fragment.updateUserId(code)
            }
            1 -> {
                value as View
                // The argument is only cast to View. The click is recorded under the button area
                // with a fixed label.
                fragment.trackClick(AnalyticsArea.AREA_BUTTON, "儲存")
                fragment.runOnActivityUi()
                val vm = fragment.viewModel
                val callback = SwitchStoreCallback(fragment, 1)
                // When the job completes, it calls SwitchStoreCallback in mode 1.
                val task = SelectPageJob(vm, fragment.selection) { callback.invoke() }
                // The job uses the view model's coroutineHelper as extra context and lives within
                // viewModelScope.
                vm.viewModelScope.launch(vm.coroutineHelper) { task.run() }
            }
            2 -> {
                val code = value as String
                fragment.updateUserId(code)
            }
            3 -> {
                val selectCode = value as String
                val vm = fragment.viewModel
                val data = vm.pageGroups
                val currentList = data.value
                // If the list is not loaded yet, nothing changes, not even the selection state.
                if (currentList != null) {
                    // Only items whose selected flag must change are copied. For example,
                    // selecting B over [A selected, B unselected] gives [A unselected, B
                    // selected], and other items stay the same.
                    val updated = currentList.map { item ->
                        val isTarget = item.merchantCode == selectCode
                        if (isTarget && !item.selected) {
                            item.copy(selected = true)
                        } else if (item.merchantCode != selectCode && item.selected) {
                            item.copy(selected = false)
                        } else {
                            item
                        }
                    }
                    // The code is set before the list, so any pageGroups observer that reads
                    // selectionState already sees it.
                    vm.selectionState.value = selectCode
                    data.value = updated
                }
            }
            4 -> {
                val error = value as Throwable?
                fragment.apply {
                    resetActivity()
                    // A null error throws at the not-null assertion.
                    showError(error!!, null)
                }
            }
            else -> {
                val list = value as List<*>
                fragment.apply {
                    resetActivity()
                    (sectionAdapter.value as SectionAdapter).submitList(list as List<MerchantStoreInfo>)
                    val enabled = fragment.viewModel.let { vm ->
                        if (vm.pageGroups.value == vm.statusMessage.value) {
                            false
                        } else {
                            val curSelectCode = vm.selectionState.value
                            val pageGroupsValue = vm.pageGroups.value
                            val foundGroup = pageGroupsValue?.firstOrNull {
                                it.merchantCode == curSelectCode
                            }
                            val hasDefaultStore = foundGroup?.storeList?.any { key ->
                                key.isDefaultStore
                            } == true
                            hasDefaultStore
                        }
                    }
                    (binding as ActionListBinding).actionButton.setEnabled(enabled)
                }
            }
        }
    }
}
