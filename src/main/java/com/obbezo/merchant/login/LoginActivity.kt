package com.obbezo.merchant.login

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
    /**
     * Hosts the login navigation graph.
     */
    override val resultCode: Int
        get() = R.layout.activity_login

    override val toolbar: PXPToolbar
        get() = binding.header.tbTitle

    override val topSpacingView: View
        get() = binding.header.vTopSpacing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a NavHostFragment in the container, onCreate stops before binding navigation.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment? ?: return
        bindNavHostFragment(navHostFragment)
    }

    /**
     * Registers no observers.
     */
    override fun dismiss() {
    }
}
