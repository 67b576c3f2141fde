/*
 * Lets the user view, add and remove a store's layout images in a three-column grid backed by the
 * activity-scoped PageSyncViewModel. Picked or captured images arrive through the base class's
 * result bindings and go to viewModel.uploadImage. itemsLiveData feeds the adapter and switches
 * between the empty and list states. The justify button saves the images for the store code in the
 * arguments. Every coroutine started here is preceded by runOnActivityUi, and each of its
 * callbacks calls resetActivity.
 */
package com.obbezo.merchant.layoutimage.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bindings2.FragmentActionCallback
import app.databinding.ActionListBinding2
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.management.navigation.BaseImageOperatorFragment
import layoutimage.ImageListAdapter
import kotlinx.coroutines.launch
import sync.viewmodel.PageSyncViewModel
import sync.viewmodel.guardedRunCoroutine
import sync.viewmodel.loadWithCallbacksCoroutine

/**
 * Shows the store's layout images in a grid.
 */
class CalneFenMainFragment : BaseImageOperatorFragment<ActionListBinding2>() {
    /**
     * This is activity-scoped, so the fragment shares the instance that CalneFenActivity loads and
     * observes.
     */
    val viewModel: PageSyncViewModel by activityViewModels()
    private val imageAdapter by lazy {
        ImageListAdapter().apply {
            // A row's delete removes that image; the empty row opens the picker or the camera.
            uploadCallback = { item, position -> FragmentActionCallback(this@CalneFenMainFragment, 11)(item, position) }
            // mimeTypes is declared below, but it is read only when this callback runs, after
            // construction, so it is already set.
            openAlbumCallback = { openDocumentLauncher.launch(mimeTypes) }
            checkCameraPermissionCallback = { launchCamera() }
        }
    }
    val mimeTypes = arrayOf("image/jpeg", "image/png")
    private val pickImageIntent by lazy {
        Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
    private val onImagePicked: (Uri) -> Unit = { uri -> viewModel.uploadImage(uri) }
    private val onImageCaptured: (Uri) -> Unit = { uri -> viewModel.uploadImage(uri) }

    // Picked and captured photos both arrive as the primary result; no crop follows, so no
    // secondary result comes.
    override fun getPrimaryBinding(): ((Any?) -> Any?)? = { uri -> onImagePicked(uri as Uri) }

    /**
     * Both bindings cast their argument straight to Uri, so any other value throws
     * ClassCastException.
     */
    override fun getSecondaryBinding(): ((Any?) -> Any?)? = { uri -> onImageCaptured(uri as Uri) }

    override fun getResultCode(): Int = R.layout.fragment_store_layout_image_main

    override fun getRootView(): View = binding.justify

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(appContext, 3)
            adapter = imageAdapter
        }
        // The images are saved for review first; only a successful save opens the pending page.
        binding.justify.setOnSingleClickListener {
            runOnActivityUi()
            // Launched in the view model's scope, so the save keeps running if this view is
            // destroyed and stops only when the shared view model is cleared.
            viewModel.viewModelScope.launch(viewModel.coroutineHelper) {
                // A missing store code argument is sent as an empty string, not null.
                viewModel.loadWithCallbacksCoroutine(arguments?.getString("PARAM_STORE_CODE").orEmpty(), {
                    resetActivity()
                    findNavController().navigate(R.id.calneFenPendingFragment)
                }) {
                    resetActivity()
                    showError(it, null)
                }
            }
        }
        runOnActivityUi()

        // Loads again on every view creation. The success callback only calls resetActivity, while
        // failure also shows the error.
        viewModel.viewModelScope.launch(viewModel.coroutineHelper) {
            viewModel.guardedRunCoroutine({ resetActivity() }) {
                resetActivity()
                showError(it, null)
            }
        }
    }

    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showError(it, null)
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            imageAdapter.submitList(it)
            // A null list is treated like an empty one and shows the empty state.
            if (it.isNullOrEmpty()) {
                binding.showEmpty()
            } else {
                binding.showActionList()
            }
        }
    }
}
