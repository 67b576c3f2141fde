/*
 * Lets the user pick a role in a bottom sheet that fills 80% of the screen height. The role list,
 * the confirm button and an observer on the shared selection all route to ChooseRoleClickHandler
 * or to the adapter's FragmentActionCallback. The pending choice lives in selectedItem of the
 * activity-scoped SelectionViewModel. Closing the sheet copies itemsLive back into selectedItem,
 * so a choice left unconfirmed does not survive.
 */
package com.obbezo.merchant.accountmanagement.view

import app.account.AccountItem
import app.accountmanagement.ui.ChooseRoleClickHandler
import app.accountmanagement.ui.LiveDataObserverAdapter
import app.bindings2.FragmentActionCallback
import app.checkout.SelectionViewModel

import app.adapter.RoleAdapter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.core.view.BlockSwipeBottomSheetDialogFragment

import app.databinding.ButtonRecyclerBinding
import com.obbezo.merchant.R

class ChooseRoleBottomSheetDialogFragment(val roleProvider: ((AccountItem) -> Unit)? = null) :
    BlockSwipeBottomSheetDialogFragment() {

    var binding: ButtonRecyclerBinding? = null
    /**
     * Activity-scoped, so the screen that opens this sheet and the sheet itself share one
     * SelectionViewModel. It is a Lazy and is read through .value only after the fragment is
     * attached, from onCreate on.
     */
    val viewModel = activityViewModels<SelectionViewModel>()
    /**
     * Tapping a role only marks it in selectedItem (and count); itemsLive stays as it was until
     * the button confirms it.
     */
    val adapter = lazy {
        RoleAdapter(RoleAdapter.diffCallback).apply {
            viewModel = FragmentActionCallback(this@ChooseRoleBottomSheetDialogFragment, 7)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner rather than a view owner, since the content view
        // belongs to the dialog built in onCreateDialog.
        viewModel.value.selectedItem.observe(this, LiveDataObserverAdapter(0, ChooseRoleClickHandler(this, 1)))

        setStyle(STYLE_NORMAL, R.style.InputBottomDialogStyle)
        // Rebuilt by the fragment manager (rotation, restore) without roleProvider: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate<ButtonRecyclerBinding>(layoutInflater, R.layout.bottom_sheet_choose_role, null, false)
        binding?.also {
            it.button.setOnSingleClickListener(ChooseRoleClickHandler(this, 0))
            binding?.recycler?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ChooseRoleBottomSheetDialogFragment.adapter.value
            }
            dialog.setContentView(it.root)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // 回溯 revert
        viewModel.value.selectedItem.value = viewModel.value.itemsLive.value
        super.onDismiss(dialog)
    }

    /**
     * 設定Dialog高度
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // For a 2,000-pixel-tall display this gives 1,600 pixels; toInt truncates any
            // fraction.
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
