/*
 * Base for fragments that take an image from the camera or a document picker and crop it with
 * UCrop. All four launchers are registered in property initializers, that is, during construction,
 * which registerForActivityResult requires. Their results go to ImagePickerResultCallback with
 * indices 0 to 2, and permission results go to permissionHelper. launchCamera either starts the
 * camera on a FileProvider uri kept in imageUri or first asks for the camera permission; startCrop
 * sends a uri through cropLauncher.
 */
package com.obbezo.merchant.management.navigation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import app.bindings2.FragmentActionCallback
import app.bindings2.ImagePickerResultCallback
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.obbezo.merchant.core.BaseFragment
import com.yalantis.ucrop.UCrop
import app.common.PermissionRequester
import java.io.File

abstract class BaseImageOperatorFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * TakePicture reports only a Boolean, so the uri the photo was written to is kept here once
     * launchCamera sets it.
     */
    var imageUri: Uri? = null

    val permissionHelper = PermissionRequester()

    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ImagePickerResultCallback(this, 0))

    val openDocumentLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), ImagePickerResultCallback(this, 1))

    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionHelper.launcherCallback)

    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerResultCallback(this, 2))

    abstract fun getPrimaryBinding(): ((Any?) -> Any?)?
    abstract fun getSecondaryBinding(): ((Any?) -> Any?)?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists, so permission results passed on by permissionHelper reach a
        // callback bound to this fragment.
        permissionHelper.permissionCallback = FragmentActionCallback(this, 0)
    }

    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // Long messages wrap to up to ten lines instead of being cut short.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 10
        snackbar.show()
    }

    fun startCrop(sourceUri: Uri, width: Int, height: Int, widthRatio: Float, heightRatio: Float) {
        // Nothing happens when the fragment is not attached to an activity.
        val activity = activity ?: return

        // Every crop writes to the same cache file, so each result overwrites the last one.
        val destinationUri = File(activity.cacheDir, "uCrop.jpg").toUri()
        // For example, 1080, 1080, 1f, 1f gives a square crop of at most 1080 by 1080 pixels.
        val options = UCrop.of(sourceUri, destinationUri)
            .withMaxResultSize(width, height)
            .withAspectRatio(widthRatio, heightRatio)
        cropLauncher.launch(options.getIntent(activity))
    }

    fun launchCamera() {
        if (permissionHelper.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            val context = requireContext()

            // This authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val fileProvider = "${context.packageName}.fileprovider"
            // The same TEMP_IMAGE file is reused for every photo.
            val file = File(context.filesDir, "TEMP_IMAGE").apply {
                parentFile?.mkdirs()
            }
            val uri = FileProvider.getUriForFile(context, fileProvider, file)!!
            imageUri = uri

            takePictureLauncher.launch(uri)
            return
        }

        // Without the permission, this only requests it; the camera is not opened on this call.
        permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }
}
