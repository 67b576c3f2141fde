/*
 * Loads the named listing into pagesLiveData, cut to maxItems files; other failures go to onError.
 */
package sync.viewmodel

import app.calnefen.CalneFenCallback

suspend fun PageSyncViewModel.loadListCoroutine(name: String, onError: CalneFenCallback): Unit {
  try {
	  
	  val safeAfetch = repository.source.getLayoutImage(name = name)
        val safeAbody = safeAfetch.data
	  pagesLiveData.value = safeAbody.copy(fileResponseList = safeAbody.fileResponseList.take(maxItems).toMutableList())

  } catch (error: kotlinx.coroutines.CancellationException) {
	// Rethrown so cancellation propagates rather than being reported through onError.
	throw error
  } catch (error: Exception) {
    onError.invoke(error)
  }
}
