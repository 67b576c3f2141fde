/*
 * Shows a list of image items, each in an ImageUploaderView built in code, and forwards that
 * view's delete, click, album and camera-permission actions to callbacks set on the adapter.
 * Subclasses supply the item diff rules.
 */
package app.merchant.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bindings2.StoreInfoResultHandler
import com.obbezo.merchant.core.ui.ImageUploaderView

abstract class ImageUploaderAdapter(callback: DiffUtil.ItemCallback<ImageItem>) :
    ListAdapter<ImageItem, RecyclerView.ViewHolder>(callback) {

    var uploadCallback: ((ImageItem, Int) -> Unit)? = null
    var resultHandler: StoreInfoResultHandler? = null
    var openAlbumCallback: (() -> Unit)? = null
    var checkCameraPermissionCallback: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageUploadViewHolder(
            this, ImageUploaderView(parent.context, null, null, null, null, null)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ImageUploadViewHolder.
        val viewHolder = holder as ImageUploadViewHolder
        val item = getItem(position) ?: return
        with(viewHolder.uploaderView) {
            setResource(item.name)

            item.bitmap?.let { setBitmap(it) }

            // 更新已选状态
            if (item.isSelected == true) {
                binding.setVisible(true)
            }

            // 传递事件处理器
            onDeleteAction = { uploadCallback?.invoke(item, viewHolder.bindingAdapterPosition) }
            onClickAction = { resultHandler?.invoke(viewHolder.bindingAdapterPosition) }
            openAlbumAction = { openAlbumCallback?.invoke() }
            checkCameraPermissionAction = { checkCameraPermissionCallback?.invoke() }
        }
    }
}
