/*
 * Keeps the listing, the downloaded selection and the editable items as LiveData that the
 * extension functions fill and read through repository.source. buildChanges diffs itemsLiveData
 * against selectedLiveData, so a refresh must set both before a save.
 */
package sync.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.layoutimage.model.EditLayoutImageRequestBean
import app.layoutimage.model.FileRequestBean
import app.layoutimage.model.FileResponseBean
import app.layoutimage.model.FileStatus
import app.layoutimage.model.GetLayoutImageResponseBean
import app.layoutimage.model.ImageFileDownloadResponseBean
import android.net.Uri
import app.bindings.BitmapRotator
import com.bumptech.glide.toJpegDataUri
import app.sync.remote.Dispatcher
import app.sync.remote.RemotePageSourceProvider
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import kotlinx.coroutines.CancellationException

class PageSyncViewModel(application: Application) : BaseViewModel(application = application) {
  val repository = Dispatcher(source =  RemotePageSourceProvider.instance.value)

  val pagesLiveData = MutableLiveData<GetLayoutImageResponseBean>()

  val selectedLiveData = MutableLiveData<List<ImageFileDownloadResponseBean>>()

  val itemsLiveData = MutableLiveData<List<ImageFileDownloadResponseBean>>()

  /**
   * Caps both the listing length in loadListCoroutine and the number of item slots, free slot
   * included.
   */
  val maxItems = 5

  // Compares the current items with the last loaded selection and marks each file as unchanged, created or deleted.
  fun buildChanges(): EditLayoutImageRequestBean {
    val changes = ArrayList<FileRequestBean>()
    // Free slots (not failed, no content) are dropped; failed placeholders stay, so they aren't
    // reported as deleted.
    val current = itemsLiveData.value?.filter { it.loadFailed || it.imgContentValue.isNotEmpty() } ?: emptyList()
    val previous = selectedLiveData.value ?: emptyList()
    val previousNames = previous.map { it.fileName }.toSet()
    val currentNames = current.map { it.fileName }.toSet()
    for (item in current) {
      if (previousNames.contains(item.fileName)) {
        changes.add(FileRequestBean(item.fileName, FileStatus.NO_CHANGE.value))
        continue
      }
      changes.add(FileRequestBean(item.fileName, FileStatus.CREATED.value))
    }
    // E.g. previous {a,b} and current {b,c} give b NO_CHANGE, c CREATED, then a DELETED, in that
    // order.
    for (item in previous) {
      if (!currentNames.contains(item.fileName)) {
        changes.add(FileRequestBean(item.fileName, FileStatus.DELETED.value))
      }
    }
    return EditLayoutImageRequestBean(changes)
  }

  // Downloads one image; on failure reports the error and returns a placeholder for the file.
  suspend fun loadItem(item: FileResponseBean, page: ((Exception) -> Unit)?): ImageFileDownloadResponseBean {
    try {
      // The name from the listing replaces the downloaded bean's name, so buildChanges and
      // resolveItemsCoroutine can match by fileName.
      return repository.source.downloadImage(item.fileKey).data.copy(fileName = item.fileName)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      page?.invoke(error)
    }
    // loadFailed true with empty content marks the failure; uploadImage never treats such entries
    // as free slots.
    return ImageFileDownloadResponseBean(item.fileName, "", true)
  }

  // Puts a picked or captured image into the free slot, then adds a new free slot while there is
  // room left.
  fun uploadImage(uri: Uri) {
    val bitmap = BitmapRotator.loadRotatedBitmap(appContext.contentResolver, uri) ?: return
    val items = itemsLiveData.value.orEmpty().toMutableList()
    val image = ImageFileDownloadResponseBean("layoutImg_${System.currentTimeMillis()}.jpg", toJpegDataUri(bitmap))
    // The free slot is the last entry that is neither failed nor filled; with none, the image is
    // appended.
    val slot = items.indexOfLast { !it.loadFailed && it.imgContentValue.isEmpty() }
    if (slot >= 0) items[slot] = image else items.add(image)
    // E.g. with maxItems 5: three images plus a slot become four plus a new slot; four plus a slot
    // become five, with no slot.
    if (items.size < maxItems && items.none { !it.loadFailed && it.imgContentValue.isEmpty() }) {
      items.add(ImageFileDownloadResponseBean())
    }
    itemsLiveData.value = items
  }

}
