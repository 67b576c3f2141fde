/*
 * Sends an item's image content to repository.source.uploadImage, paired with the name and key
 * from the saved-file entry, and returns whatever uploadImage returns.
 */
package sync.viewmodel

import app.layoutimage.model.FileResponseBean
import app.layoutimage.model.ImageFileDownloadResponseBean
import app.layoutimage.model.ImageFileUploadRequestBean

suspend fun PageSyncViewModel.saveItemCoroutine(
    page: FileResponseBean,
    item: ImageFileDownloadResponseBean
) =
          repository.source.uploadImage(request =  ImageFileUploadRequestBean(
                 fileName =  page.fileName,
                 fileKey =  page.fileKey,
                 imgContent =  item.imgContentValue
            )
        )
