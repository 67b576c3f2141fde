/*
 * Applies the group marked selected in pageGroups: it takes that group's default store, sends the
 * store's code to updateManageStore on primaryRepo and puts the store in the session's dataSource.
 * It then saves the merchant code in preferences and calls onPageLoaded only when the code
 * changed. If no group is selected, or the selected group has no default store, it returns early
 * without calling onFinished.
 */
package app.viewmodel

import app.bootstrap.NotificationRouter
import app.home.notify.MerchantBean
import app.home.notify.StoreCodeBean

// Switches the managed store to the default store of the selected group.
class SelectPageJob(
    private val viewModel: ReportViewModel,
    private val onPageLoaded: ((String) -> Unit)?,
    private val onFinished: () -> Unit
) {

    suspend fun run() {
        val selectedGroup = viewModel.pageGroups.value?.firstOrNull { it.selected } ?: return
        val selectedStore = selectedGroup.storeList.firstOrNull { it.isDefaultStore }
            ?: return

        viewModel.primaryRepo.api.updateManageStore(
            StoreCodeBean(selectedStore.storeCode)
        )

        NotificationRouter.session.dataSource = selectedStore

        if (selectedGroup.merchantCode != viewModel.pageState.value.getMerchantCode()) {
            viewModel.pageState.value.setMerchantCode(selectedGroup.merchantCode)
            onPageLoaded?.invoke(selectedGroup.merchantCode)
        }

        viewModel.inputText.set(
            MerchantBean(selectedGroup.brandName, selectedGroup.merchantCode)
        )

        onFinished()
    }
}
