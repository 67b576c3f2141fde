/*
 * Hosts the login navigation graph in the container view and registers its NavHostFragment with
 * the base activity. It observes nothing itself. restartApp is the static entry that reopens
 * login.
 */
package com.obbezo.merchant.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HeaderContainerBinding4
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar

/**
 * Hosts the login screens.
 */
class LoginActivity : BaseActivity<HeaderContainerBinding4>() {
    override fun getResultCode(): Int = R.layout.activity_login

    override fun getToolbar(): PXPToolbar = binding.header.toolbar

    override fun getTopSpacingView(): View = binding.header.view2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no NavHostFragment in the layout, onCreate returns before binding one.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment? ?: return
        bindNavHostFragment(navHostFragment)
    }

    override fun dismiss() {
    }

    companion object {
        /** Opens login as the only screen of a new task (after the launcher or a logout). */
        fun restartApp(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK, and NEW_TASK also lets a
            // non-activity context start this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
