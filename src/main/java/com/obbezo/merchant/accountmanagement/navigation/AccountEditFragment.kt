package com.obbezo.merchant.accountmanagement.navigation

import account.AccountState
import accountui.UpdateCallback
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.obbezo.merchant.R
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.common.DispatchLambda
import hb.l_2

class AccountEditFragment : AccountFragment() {

    /**
     * Resolved on first use in onViewCreated.
     */
    private val accountId: Int by lazy(UpdateCallback(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name cannot be changed when editing, so only the email is validated on save.
        binding.nameLayout.editText?.isEnabled = false
        binding.nameLayout.editText?.setTextColor(ContextCompat.getColor(appContext, R.color.colorDarkBlue87))
        binding.nameLayout.setBackground(R.drawable.bg_no_stroke)

        binding.titleText.text = appContext.getString(R.string.account_management_edit)
        viewModel.loadItems(accountId, DispatchLambda(this, 12))
    }

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return ContentGroup.CONTENT_GROUP_ACCOUNT to "account_edit"
    }

    override fun clearInputFocus() {
        super.clearInputFocus()

        if (!validateEmail()) {
            return
        } else {
            trackClick(AnalyticsArea.AREA_BUTTON, "儲存")
            saveAccount(accountId, UpdateCallback(this, 1))
        }
    }

    override fun isFormValid(): Boolean {
        // Built from the current field values. A missing selection becomes 0 and missing filtered
        // items become an empty list.
        val originAccountState =
            AccountState(
                binding.nameLayout.text,
                binding.emailLayout.text,
                viewModel.selectedItem.value ?: 0,
                l_2.H(viewModel.filteredItems.get().orEmpty()),
            )

        // Saving stays blocked until the form differs from visibleList.
        return super.isFormValid() && originAccountState != viewModel.visibleList.value
    }
}
