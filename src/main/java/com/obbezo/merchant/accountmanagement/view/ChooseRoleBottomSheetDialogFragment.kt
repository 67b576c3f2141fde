package com.obbezo.merchant.accountmanagement.view

import accountviewmodel.AccountViewModel

import app.adapter.RoleAdapter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.e
import com.obbezo.merchant.core.view.BlockSwipeBottomSheetDialogFragment

import databinding.ChooseRoleBottomSheetBinding

import listener.SelectionListener

class ChooseRoleBottomSheetDialogFragment(private val selectionListener: SelectionListener? = null) :
    BlockSwipeBottomSheetDialogFragment() {

    private var binding: ChooseRoleBottomSheetBinding? = null
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Tapping a role only changes selectedRole; confirmedRole stays as it was until something else
     * confirms it.
     */
    private val adapter by lazy {
        RoleAdapter { role, _ ->
            viewModel.selectedRole.value = role
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's own lifecycle because the list is built in onCreateDialog. Every
        // selection change redraws all rows so the highlight follows it.
        viewModel.selectedRole.observe(this) {
            adapter.notifyDataSetChanged()
        }

        setStyle(STYLE_NORMAL, 2132017456)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate<ChooseRoleBottomSheetBinding>(layoutInflater, 2131492913, null, false)
        binding?.also {
            e.j(it.btnNavigateAction) {
                dismiss()
            }
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ChooseRoleBottomSheetDialogFragment.adapter
            }
            dialog.setContentView(it.root)
        }
        return dialog
    }

    /**
     * Runs on every dismissal, including the navigate button, so a role that was tapped but never
     * confirmed is dropped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 回溯 revert
        viewModel.selectedRole.value = viewModel.confirmedRole.value
        super.onDismiss(dialog)
    }

    /**
     * 設定Dialog高度
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // Example: on a 2400 px tall display the sheet is 1920 px high, anchored at the
            // bottom.
            params.height = (
                appContext.resources.displayMetrics.heightPixels *
                    0.8
                ).toInt()
            params.gravity = Gravity.BOTTOM
            // Writing attributes back is what applies the new height and gravity to the window.
            this.attributes = params
            setLayout(params.width, params.height)
        }
    }
}
