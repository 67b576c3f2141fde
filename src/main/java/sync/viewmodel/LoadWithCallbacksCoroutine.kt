/*
 * Saves the change list from buildChanges, then uploads the matching images in parallel; onSuccess
 * runs only after every upload finishes, and any failure goes to onFailure.
 */
package sync.viewmodel

import kotlinx.coroutines.coroutineScope

suspend fun PageSyncViewModel.loadWithCallbacksCoroutine(name: String, onSuccess: () -> Unit, onFailure: (Exception) -> Unit): Unit {
  try {
	  
	  val saved = repository.source.saveLayoutImage(
                name = name,
		request =  buildChanges()
		
	  )
        val unwrapped = saved.data
	  coroutineScope { 
    resolveItemsCoroutine(scope =  this,
      response =  unwrapped
    )
    } 
	  onSuccess.invoke()

  } catch (error: kotlinx.coroutines.CancellationException) {
	throw error
  } catch (error: Exception) {
    onFailure.invoke(error)
  }
}
