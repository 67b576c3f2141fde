/*
 * Downloads every listed file concurrently into selectedLiveData, then publishes copies of them
 * plus a free slot to itemsLiveData as the editable list.
 */
package sync.viewmodel

import app.layoutimage.model.ImageFileDownloadResponseBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun PageSyncViewModel.refreshPagesCoroutine(scope: CoroutineScope, page: ((Exception) -> Unit)?) {
    val selected = selectedLiveData
    // A missing listing gives an empty selection; results keep listing order because awaitAll
    // returns them in the order of its deferreds.
    selected.value = pagesLiveData.value?.fileResponseList?.map { scope.async { 
        itemLoadCoroutine(page =  page,
            item =  it
        )
    } }?.awaitAll()?.toMutableList() ?: arrayListOf()
    val selectedList = selected.value
    val selectedCopies = selectedList?.map { it.copy() }?.toMutableList()
    // An empty entry is appended as a free slot while there is room left.
    val itemsWithSlot = selectedCopies?.apply {
        if (size < maxItems) add(element = ImageFileDownloadResponseBean())
    }
    itemsLiveData.value = itemsWithSlot
}
