/*
 * Delegates to loadItem, so a failed download yields a placeholder flagged as failed instead of
 * throwing.
 */
package sync.viewmodel

import app.layoutimage.model.FileResponseBean
import app.layoutimage.model.ImageFileDownloadResponseBean

suspend fun PageSyncViewModel.itemLoadCoroutine(
    page: ((Exception) -> Unit)?,
    item: FileResponseBean
): ImageFileDownloadResponseBean =
          loadItem(
         item =  item,
         page =  page
    )
