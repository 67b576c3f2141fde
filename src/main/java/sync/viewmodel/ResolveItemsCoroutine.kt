/*
 * For each returned file with a non-empty fileKey, finds the item of the same name in
 * itemsLiveData and uploads it concurrently, returning all upload results in order.
 */
package sync.viewmodel

import app.layoutimage.model.EditLayoutImageResponseBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun PageSyncViewModel.resolveItemsCoroutine(scope: CoroutineScope, response: EditLayoutImageResponseBean): List<Any?> {
   val tasks: ArrayList<Deferred<Any?>> = arrayListOf()
	  response.fileResponseList.filter { 
    it.fileKey.isNotEmpty() 
   }.forEach { page1 ->
	  val item = itemsLiveData.value?.firstOrNull { it.fileName == page1.fileName }
	  // Files with no matching item are skipped, so no upload is started for them.
	  if (item != null) {
	    tasks.add(scope.async { 
	      saveItemCoroutine(
	       page =  page1,
	       item =  item
	      )
	    } 
	    )
	  }
	}
  return tasks.awaitAll()
}
