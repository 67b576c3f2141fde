/*
 * Shows one account's name with three action rows and a fourth control, each wired to
 * AccountEditClickHandler with its own index from 0 to 3. The caller's callback args receives the
 * chosen ActionType, and the delete row is hidden for accounts that cannot be deleted.
 */
package com.obbezo.merchant.accountmanagement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import account.AccountBean

import app.accountmanagement.ui.AccountEditClickHandler
import app.databinding.FourLabelBinding

import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class AccountEditPickerDialog(
    val bean: AccountBean,
    val args: ((ActionType) -> Unit)?
) : DialogFragment() {
    /**
     * This no-argument form is for the fragment manager. It uses a placeholder AccountBean and a
     * null callback, and onCreate dismisses such a restored instance.
     */
    constructor() : this(AccountBean(0, "", null, null), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.PXPDialogFragmentStyle)
        // Rebuilt by the fragment manager (rotation, restore) without its account and actions: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FourLabelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_account_edit_picker, container, false)
        binding.titleText.text = bean.name
        binding.statusText.visibility =
            if (bean.isUndeletable) View.GONE else View.VISIBLE
        // Edit, resend and delete close the dialog and report their ActionType through args; cancel
        // only closes it.
        binding.subtitleText.setOnSingleClickListener(AccountEditClickHandler(this, 0))

        binding.amountText.setOnSingleClickListener(AccountEditClickHandler(this, 1))
        binding.statusText.setOnSingleClickListener(AccountEditClickHandler(this, 2))

        binding.submitButton.setOnSingleClickListener(AccountEditClickHandler(this, 3))
        return binding.root
    }

    /**
     * The values 0, 1 and 2 match the indices given to the handlers of subtitleText, amountText
     * and statusText.
     */
    enum class ActionType(val value: Int) {
        EDIT(0),
        RESEND(1),
        DELETE(2)
    }
}
