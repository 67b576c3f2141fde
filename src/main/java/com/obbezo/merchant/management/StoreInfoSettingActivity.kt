/*
 * Hosts a navigation graph whose NavHostFragment sits in fragment_container_view. The base
 * activity gets its layout id from getResultCode and its toolbar and top spacing view from
 * headerBinding; onCreate then passes the host fragment to bindNavHostFragment.
 */
package com.obbezo.merchant.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.ListHeaderBinding

class StoreInfoSettingActivity : BaseActivity<ListHeaderBinding>() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such
         * as an application context.
         */
        fun navigate(context: Context) {
            context.startActivity(
                Intent(context, StoreInfoSettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun dismiss() {}

    override fun getResultCode(): Int = R.layout.activity_store_info_setting

    override fun getToolbar(): PXPToolbar = binding.headerBinding.toolbar

    override fun getTopSpacingView(): View = binding.headerBinding.view2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no fragment is found, the result is null and onCreate returns before
        // bindNavHostFragment, leaving the screen without navigation.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container_view) as NavHostFragment? ?: return
        bindNavHostFragment(navHostFragment)
    }

}
