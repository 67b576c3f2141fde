/*
 * Hosts the navigation graph in nav_host_fragment on the layout from getResultCode, with toolbar
 * and top spacing taken from the header binding, and binds it in onCreate.
 */
package com.obbezo.merchant.management

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.ToolbarBinding

class SwitchStoreActivity : BaseActivity<ToolbarBinding>() {

    override fun dismiss() {}

    override fun getResultCode(): Int = R.layout.activity_switch_store

    override fun getToolbar(): PXPToolbar = binding.header.toolbar

    override fun getTopSpacingView(): View = binding.header.view2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing host gives null, and the method returns without binding navigation.
        val host = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment? ?: return
        bindNavHostFragment(host)
    }
}
