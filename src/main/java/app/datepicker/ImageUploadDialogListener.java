/*
 * Handles a choice in an image source dialog by running one of the uploader's optional actions.
 */
package app.datepicker;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import com.obbezo.merchant.core.ui.ImageUploaderView;

public final class ImageUploadDialogListener implements DialogInterface.OnClickListener {

  public final ImageUploaderView uploader;

  public ImageUploadDialogListener(ImageUploaderView uploader) {
    this.uploader = uploader;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    ImageUploaderView imageUploaderView = uploader;
    // Item 0 runs the open-album action; every other index, such as 1, runs the camera-permission
    // check action. A null action is skipped silently.
    if (i != 0) {
      Function0 noArgFunction = imageUploaderView.getCheckCameraPermissionAction();
      if (noArgFunction != null) {
        noArgFunction.invoke();
        return;
      }
      return;
    }
    Function0 noArgFunction2 = imageUploaderView.getOpenAlbumAction();
    if (noArgFunction2 != null) {
      noArgFunction2.invoke();
    }
  }
}
