/*
 * Handles clicks on an ImageUploaderView. Action 0 clears the view and then calls its
 * onDeleteAction. Any other action depends on isUploaded. Before an upload, it offers a chooser
 * built from the camera options array, and ImageUploadDialogListener handles the choice. After an
 * upload, it shows the stored bitmap in a centered preview dialog when there is one. In both cases
 * it then calls the view's onClickAction.
 */
package app.datepicker

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.ImageUploaderView

class ImageUploaderClickListener(
    @JvmField val imageUploaderView: ImageUploaderView,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (action) {
            0 -> {
                val view = imageUploaderView
                view.reset()
                val onDeleteAction = view.onDeleteAction
                onDeleteAction?.invoke()
            }
            else -> {
                val imageUploaderView = imageUploaderView
                // Not uploaded means the click starts an image choice rather than a preview.
                if (!imageUploaderView.isUploaded) {
                    val ctx = imageUploaderView.getContext()
                    AlertDialog.Builder(ctx).setItems(
                        ctx.getResources().getStringArray(R.array.frag_camera_options),
                        ImageUploadDialogListener(imageUploaderView)
                    ).show()
                } else {
                    val bitmap = imageUploaderView.bitmap
                    if (bitmap != null) {
                        val ctx = imageUploaderView.getContext()
                        val dialog = ImageDialog(ctx, R.style.CustomDialog)
                        val window = dialog.getWindow()
                        if (window != null) {
                            val attrs = window.getAttributes()
                            if (attrs != null) {
                                // Gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 plus
                                // CENTER_VERTICAL 16).
                                attrs.gravity = 17
                                dialog.getWindow()?.setAttributes(attrs)
                                dialog.setCanceledOnTouchOutside(true)
                                val rootView = LayoutInflater.from(ctx).inflate(R.layout.control_preview_image, null)
                                // The inflated root is stored on the dialog so the click listener
                                // below can close the preview.
                                dialog.rootView = rootView
                                dialog.setContentView(dialog.rootView)
                            }
                        }
                        val v = dialog.rootView
                        // A tap on the preview closes it.
                        v.setOnClickListener { dialog.dismiss() }
                        dialog.image = bitmap
                        dialog.show()
                    }
                }
                // Runs after either branch, including when the view is uploaded but holds no
                // bitmap.
                val onClickAction = imageUploaderView.onClickAction
                onClickAction?.invoke()
            }
        }
    }
}
