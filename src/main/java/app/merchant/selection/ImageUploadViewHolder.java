/*
 * Row holder whose item view is the image uploader view itself; it keeps the adapter so click
 * actions can reach its callbacks and redraw the view.
 */
package app.merchant.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.ui.ImageUploaderView;

public final class ImageUploadViewHolder extends RecyclerView.ViewHolder {
    public final ImageUploaderAdapter callbacks;
    public final ImageUploaderView uploaderView;

    public ImageUploadViewHolder(ImageUploaderAdapter imageUploaderAdapter, ImageUploaderView imageUploaderView) {
        super(imageUploaderView);
        this.callbacks = imageUploaderAdapter;
        this.uploaderView = imageUploaderView;
    }
}
