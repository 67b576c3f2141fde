package sync.viewmodel

import app.sync.callback.ErrorCallback
import app.layoutimage.model.FileResponseBean
import app.layoutimage.model.ImageFileDownloadResponseBean

/**
 * Delegates to loadItem, so a failed download gives a placeholder instead of throwing.
 */
suspend fun PageSyncViewModel.itemLoadCoroutine(
    page: ErrorCallback?,
    item: FileResponseBean
): ImageFileDownloadResponseBean =
          loadItem(
         item =  item,
         page =  page
    )
