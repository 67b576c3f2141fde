package com.obbezo.merchant.layoutimage.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActionListBinding2
import com.bumptech.glide.e
import com.obbezo.merchant.R
import com.obbezo.merchant.management.navigation.BaseImageOperatorFragment
import layoutimage.ImageListAdapter
import sync.viewmodel.PageSyncViewModel

/**
 * Shows the store's layout images in a grid.
 */
class CalneFenMainFragment : BaseImageOperatorFragment<ActionListBinding2>() {
    /**
     * Scoped to the activity, so it shares PageSyncViewModel with the hosting activity and sees
     * the list loaded there.
     */
    val viewModel: PageSyncViewModel by activityViewModels()
    private val imageAdapter by lazy { ImageListAdapter() }
    /**
     * Limits the document picker to JPEG and PNG files.
     */
    val mimeTypes = arrayOf("image/jpeg", "image/png")
    private val pickImageIntent by lazy {
        Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
    /**
     * Picked and captured images both go through the same upload call.
     */
    private val onImagePicked: (Uri) -> Unit = { uri -> viewModel.uploadImage(uri) }
    private val onImageCaptured: (Uri) -> Unit = { uri -> viewModel.uploadImage(uri) }

    override val imagePickedCallback: (Uri) -> Unit
        get() = onImagePicked

    override val imageCapturedCallback: (Uri) -> Unit
        get() = onImageCaptured

    override val resultCode: Int
        get() = R.layout.fragment_store_layout_image_main

    override val rootView: View
        get() = binding.btnNavigateAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.run {
            // Three columns per row.
            layoutManager = GridLayoutManager(appContext, 3)
            adapter = imageAdapter
        }
        e.j(binding.btnNavigateAction) {
            findNavController().navigate(R.id.calneFenPendingFragment)
        }
        startImageLoad()

        // A successful load switches to the list; a failure shows the error returned by the view
        // model.
        viewModel.loadImages({ binding.showActionList() }) {
            binding.showError(it)
        }
    }

    /**
     * The list is submitted before the empty or list state is chosen. Both null and empty lists
     * show the empty state.
     */
    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.showError(it)
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            imageAdapter.submitList(it)
            if (it.isNullOrEmpty()) {
                binding.showEmpty()
            } else {
                binding.showActionList()
            }
        }
    }
}
