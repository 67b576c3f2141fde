/*
 * The create mode of the account form: it sets the title, loads the header and item list, and on
 * submit checks the name and e-mail before saving without an account id.
 */
package com.obbezo.merchant.accountmanagement.navigation

import accountui.AccountCreateCallback
import android.os.Bundle
import android.view.View
import com.obbezo.merchant.R
import app.common.AnalyticsArea
import app.common.ContentGroup
import com.obbezo.merchant.core.BaseFragment
import java.util.regex.Pattern

class AccountCreateFragment : AccountFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = appContext.getString(R.string.account_management_create)

        viewModel.loadHeaderItem()
        viewModel.loadItemsList()
    }

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return ContentGroup.CONTENT_GROUP_ACCOUNT to "account_add"
    }

    override fun submit() {
        clearInputFocus()
        val name = binding.nameLayout.editText?.text.toString()
        // After any first character, only letters, digits, '-' and '_' may follow, and the length
        // must be 6 to 20. "shop_01" passes with 7 characters, "shop1" fails at 5, and "shop 01"
        // fails on the space.
        val isNameValid = Pattern.compile(".[A-Za-z0-9-_]*").matcher(name).matches() && name.length in 6..20
        binding.nameLayout.showHelperText(null, !isNameValid, false)

        // Computed before the if, so both fields show their errors in the same pass even when the
        // name already failed.
        val isEmailValid = validateEmail()
        if (isNameValid && isEmailValid) {
            BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "送出")
            // Passes null where AccountEditFragment passes its accountId.
            saveAccount(null, AccountCreateCallback(this, 0))
        }
    }
}
