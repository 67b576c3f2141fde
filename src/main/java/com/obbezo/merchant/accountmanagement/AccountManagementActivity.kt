/*
 * Hosts the account management navigation flow in an activity whose layout, toolbar and top spacer
 * come from BaseActivity hooks. navigate starts it with FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when the context is not an activity. onCreate only binds the container's
 * NavHostFragment and sets no graph or arguments itself.
 */
package com.obbezo.merchant.accountmanagement

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.SingleIncludeAltBinding

class AccountManagementActivity : BaseActivity<SingleIncludeAltBinding>() {

    companion object {

        const val DEFAULT_INDEX = 0

        fun navigate(context: Context) {
            context.startActivity(
                Intent(context, AccountManagementActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Returns the layout resource id for this screen, not a result code.
     */
    override fun getResultCode(): Int {
        return R.layout.activity_account_management
    }

    override fun getTopSpacingView(): View {
        return binding.includedBinding.view2
    }

    override fun getToolbar(): PXPToolbar {
        return binding.includedBinding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early when no NavHostFragment is found, leaving BaseActivity with nothing bound.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment? ?: return
        bindNavHostFragment(navHostFragment)
    }

    /**
     * Empty, so this hook has no effect for this activity.
     */
    override fun dismiss() {}
}
