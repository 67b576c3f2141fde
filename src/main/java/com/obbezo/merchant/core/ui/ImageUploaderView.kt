/*
 * Shows one image slot that starts empty and is filled either from a Bitmap or from a string whose
 * second comma-separated part is Base64 image data. Filling hides the placeholder, shows the image
 * and sets isUploaded, while reset returns the slot to its empty state. Only the constructor that
 * takes a resource and actions sets the initial visibility and wires the click listeners.
 */
package com.obbezo.merchant.core.ui

import app.datepicker.ImageUploaderClickListener
import com.obbezo.merchant.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.DateUtils
import app.databinding.VisibilityImageBinding

class ImageUploaderView : ConstraintLayout {
    val binding: VisibilityImageBinding = DataBindingUtil.inflate<VisibilityImageBinding>(LayoutInflater.from(
            context
        ), R.layout.layout_image_uploader, this, true)
    var isUploaded = false
        private set

    var bitmap: Bitmap? = null
        private set
    var resource: String? = null
        private set

    var onClickAction: (() -> Unit)? = null
    var onDeleteAction: (() -> Unit)? = null
    var openAlbumAction: (() -> Unit)? = null
    var checkCameraPermissionAction: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        resource: String?,
        onClickAction: (() -> Unit)?,
        onDeleteAction: (() -> Unit)?,
        openAlbumAction: (() -> Unit)?,
        checkCameraPermissionAction: (() -> Unit)?
    ) : super(context) {
        // isUploaded is still false at this point, so the slot always starts hidden in its empty
        // state.
        binding.visible = isUploaded
        this.resource = resource
        this.onClickAction = onClickAction
        this.onDeleteAction = onDeleteAction
        this.openAlbumAction = openAlbumAction
        this.checkCameraPermissionAction = checkCameraPermissionAction

        // A null or empty resource leaves the slot empty, and so does a string that fails to
        // decode.
        resource?.takeUnless { it.isEmpty() }?.let {
            setResource(it)
        }
        // The delete control clears the slot; a tap on the image offers album or camera and records the slot.
        binding.secondImage.setOnClickListener(ImageUploaderClickListener(this, 0))
        binding.ivUpload.setOnClickListener(ImageUploaderClickListener(this, 1))
    }

    /**
     * Both filling paths go through here, so the bitmap, flag, placeholder and image stay in step.
     */
    private fun setIsUpload(bitmap: Bitmap) {
        this.bitmap = bitmap
        this.isUploaded = true
        binding.visible = true
        binding.firstImage.visibility = GONE
        DateUtils.loadBitmap(binding.ivUpload, bitmap)
    }

    /**
     * Also drops the resource string, so a later read of resource no longer returns the old value.
     */
    fun reset() {
        this.resource = null
        this.bitmap = null
        this.isUploaded = false
        binding.visible = false
        binding.firstImage.visibility = VISIBLE
        binding.ivUpload.setImageDrawable(null)
    }

    fun setBitmap(bitmap: Bitmap) {
        setIsUpload(bitmap)
    }

    /**
     * For "header,QUJD" only "QUJD" is decoded. Input with no comma throws on array[1], and bad
     * Base64 throws too; both are caught and give null.
     */
    fun setResource(pictureResource: String) {
        val array = pictureResource.split(",")
        val bitmap = try {
            val imageBytes = Base64.decode(array[1], Base64.DEFAULT)
            val decodeImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            decodeImage
        } catch (e: Exception) {
            null
        }
        // A null bitmap leaves the current state as it was, since decodeByteArray also returns
        // null for bytes it cannot read.
        if (bitmap != null)
            setIsUpload(bitmap)
    }

}
