package layoutimage

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.merchant.selection.ImageItem
import app.merchant.selection.ImageUploaderAdapter

/**
 * Grid adapter of the store layout images; rows are the uploader views of ImageUploaderAdapter.
 */
class ImageListAdapter : ImageUploaderAdapter(ImageDiffCallback) {

    /** Images are identified by their content, as the store image list does. */
    object ImageDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean =
            oldItem.name == newItem.name

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean =
            oldItem == newItem
    }
}
