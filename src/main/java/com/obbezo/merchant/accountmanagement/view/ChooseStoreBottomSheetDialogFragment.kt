package com.obbezo.merchant.accountmanagement.view

import accountviewmodel.AccountViewModel

import app.adapter.StoreAdapter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.e
import com.obbezo.merchant.core.view.BlockSwipeBottomSheetDialogFragment

import databinding.ChooseStoreBottomSheetBinding

import listener.SelectionListener

class ChooseStoreBottomSheetDialogFragment(
    private val onNavigateAction: (() -> Unit)?,
    private val selectionListener: SelectionListener?
) : BlockSwipeBottomSheetDialogFragment() {

    private var binding: ChooseStoreBottomSheetBinding? = null
    private val viewModel: AccountViewModel by activityViewModels()
    private val adapter by lazy {
        // Picking a store only sets selectedStore; confirmedStore is left untouched here.
        StoreAdapter { store, _ ->
            viewModel.selectedStore.value = store
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner since the list lives in the dialog built below. Any
        // selection change refreshes every row.
        viewModel.selectedStore.observe(this) {
            adapter.notifyDataSetChanged()
        }

        setStyle(STYLE_NORMAL, 2132017456)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate<ChooseStoreBottomSheetBinding>(layoutInflater, 2131492912, null, false)
        binding?.also {
            e.j(it.btnNavigateAction) {
                dismiss()
            }
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ChooseStoreBottomSheetDialogFragment.adapter
            }

            dialog.setContentView(it.root)
        }
        return dialog
    }

    /**
     * Every way of closing, the navigate button included, restores the confirmed store, so
     * unconfirmed picks never survive the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 回溯 revert
        viewModel.selectedStore.value = viewModel.confirmedStore.value
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // Example: a 2000 px tall display gives a 1600 px sheet at the bottom edge.
            params.height = (
                appContext.resources.displayMetrics.heightPixels *
                    0.8
                ).toInt()
            params.gravity = Gravity.BOTTOM
            // Reassigning attributes pushes the changed height and gravity to the window.
            this.attributes = params
            setLayout(params.width, params.height)
        }
    }
}
