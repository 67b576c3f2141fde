/*
 * Hosts the change-password navigation graph. navigate starts the activity, and onCreate finds the
 * nav host fragment and passes it to bindNavHostFragment.
 */
package com.obbezo.merchant.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HomeBinding
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar

/** Hosts the change-password graph (nav_change_password, set in the layout). */
class ChangePasswordActivity : BaseActivity<HomeBinding>() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an activity,
         * such as the application.
         */
        fun navigate(context: Context) {
            context.startActivity(
                Intent(context, ChangePasswordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun getResultCode(): Int = R.layout.activity_change_password

    override fun getToolbar(): PXPToolbar = binding.header.toolbar

    override fun getTopSpacingView(): View = binding.header.view2

    override fun dismiss() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the host fragment in the layout, onCreate returns early and no navigation is
        // bound.
        val host = supportFragmentManager.findFragmentById(R.id.change_password_nav_host_fragment) as NavHostFragment? ?: return
        bindNavHostFragment(host)
    }
}
