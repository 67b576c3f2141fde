package com.obbezo.merchant.accountmanagement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.b

import bean.AccountItemBean

import com.bumptech.glide.e

import databinding.AccountEditPickerDialogBinding

class AccountEditPickerDialog(
    val bean: AccountItemBean,
    val callback: b?
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017487)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountEditPickerDialogBinding.inflate(layoutInflater)
        binding.tvTitle.text = bean.name
        // Accounts marked undeletable get no delete row at all; GONE also frees the space it would
        // take in the layout.
        binding.tvDelete.visibility =
            if (bean.isUndeletable) View.GONE else View.VISIBLE
        e.j(binding.tvEdit) {
            // Each of the four lambdas here only calls dismiss().
            dismiss()
        }

        e.j(binding.tvResend) {
            dismiss()
        }
        e.j(binding.tvDelete) {
            dismiss()
        }

        e.j(binding.btnCancel) {
            dismiss()
        }
        return binding.root
    }

    /**
     * Values follow declaration order: EDIT 0, RESEND 1, DELETE 2. Keep them distinct if actions
     * are added.
     */
    enum class ActionType(val value: Int) {
        EDIT(0),
        RESEND(1),
        DELETE(2)
    }
}
