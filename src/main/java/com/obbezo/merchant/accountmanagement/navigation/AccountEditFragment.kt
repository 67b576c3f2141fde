/*
 * The edit mode of the account form: the name is locked, the account is loaded by id, and saving
 * sends that id. isFormValid allows saving only when the fields differ from the loaded state.
 */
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
import com.obbezo.merchant.core.BaseFragment

class AccountEditFragment : AccountFragment() {

    companion object {
        const val PARAM_USER_ID = "PARAM_USER_ID"
    }

    /**
     * Resolved on first use, which is the loadItems call in onViewCreated; the as Int cast throws
     * ClassCastException if the callback returns anything else.
     */
    private val accountId: Int by lazy { UpdateCallback(this, 0)() as Int }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name cannot be edited here, so it is disabled and restyled to look like plain text.
        binding.nameLayout.editText?.isEnabled = false
        binding.nameLayout.editText?.setTextColor(ContextCompat.getColor(appContext, R.color.colorDarkBlue87))
        binding.nameLayout.setBackground(R.drawable.bg_no_stroke)

        binding.titleText.text = appContext.getString(R.string.account_management_edit)
        viewModel.loadItems(accountId, DispatchLambda(this, 12))
    }

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return ContentGroup.CONTENT_GROUP_ACCOUNT to "account_edit"
    }

    override fun submit() {
        clearInputFocus()

        // Only the e-mail is validated, because the disabled name cannot change from the loaded
        // value.
        if (!validateEmail()) {
            return
        } else {
            BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "儲存")
            saveAccount(accountId, UpdateCallback(this, 1))
        }
    }

    override fun isFormValid(): Boolean {
        // Builds a snapshot of the current fields: a null count becomes 0 and a null amountField
        // becomes an empty list. The snapshot is then compared with the loaded state using equals.
        val originAccountState =
            AccountState(
                binding.nameLayout.text.orEmpty(),
                binding.emailLayout.text.orEmpty(),
                viewModel.count.value ?: 0,
                viewModel.amountField.get().orEmpty().toList(),
            )

        // Saving stays blocked until the form differs from the loaded account.
        return super.isFormValid() && originAccountState != viewModel.selectedFilter.value
    }
}
