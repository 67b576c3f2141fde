/*
 * Lets the user toggle stores in a bottom sheet that fills 80% of the screen height. The observer
 * on visibleList, the action button and the store list go through ChooseStoreClickHandler with
 * indices 0, 1 and 2. The pending state sits in visibleList of the activity-scoped
 * SelectionViewModel. Dismissing the sheet copies filteredItems back into visibleList, dropping
 * any toggles not already in filteredItems.
 */
package com.obbezo.merchant.accountmanagement.view

import app.accountmanagement.ui.ChooseStoreClickHandler
import app.accountmanagement.ui.LiveDataObserverAdapter
import app.checkout.SelectionViewModel

import app.adapter.StoreAdapter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.core.view.BlockSwipeBottomSheetDialogFragment

import app.databinding.ListButtonBinding
import com.obbezo.merchant.R

class ChooseStoreBottomSheetDialogFragment(
    val storeSource: (Any?) -> Any,
    val storeProvider: (() -> Unit)?
) : BlockSwipeBottomSheetDialogFragment() {
    /**
     * This no-argument form is for the fragment manager. storeSource is a lambda that ignores its
     * input and storeProvider is null, and onCreate dismisses such a restored instance.
     */
    constructor() : this({}, null)

    var binding: ListButtonBinding? = null
    val viewModel = activityViewModels<SelectionViewModel>()
    val adapter = lazy {
        // Picking a store only toggles it in visibleList; filteredItems is left untouched here.
        StoreAdapter(ChooseStoreClickHandler(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so it keeps firing while the sheet is open and stops
        // once the fragment is destroyed.
        viewModel.value.visibleList.observe(this, LiveDataObserverAdapter(1, ChooseStoreClickHandler(this, 0)))

        setStyle(STYLE_NORMAL, R.style.InputBottomDialogStyle)
        // Rebuilt by the fragment manager (rotation, restore) without its callbacks: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate<ListButtonBinding>(layoutInflater, R.layout.bottom_sheet_choose_manageable_store, null, false)
        binding?.also {
            it.actionButton.setOnSingleClickListener(ChooseStoreClickHandler(this, 1))
            binding?.list?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ChooseStoreBottomSheetDialogFragment.adapter.value
            }

            dialog.setContentView(it.root)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // 回溯 revert
        viewModel.value.visibleList.value = viewModel.value.filteredItems.value
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // For 1,920 pixels of display height this is 1,536 pixels, anchored to the bottom by
            // the gravity set below.
            params.height = (
                requireContext().resources.displayMetrics.heightPixels *
                    0.8
                ).toInt()
            params.gravity = Gravity.BOTTOM
            this.attributes = params
            setLayout(params.width, params.height)
        }
    }
}
