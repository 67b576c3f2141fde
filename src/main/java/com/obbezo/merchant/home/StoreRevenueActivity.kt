/*
 * Hosts the store revenue screens: onCreate finds the nav host fragment in the layout and binds
 * it. If the fragment is missing, the activity returns early and leaves it unbound.
 */
package com.obbezo.merchant.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.HeaderContainerBinding2

class StoreRevenueActivity : BaseActivity<HeaderContainerBinding2>() {
    override fun getResultCode(): Int = R.layout.activity_store_revenue

    override fun getToolbar(): PXPToolbar = binding.header.toolbar

    override fun getTopSpacingView(): View = binding.header.view2

    override fun dismiss() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The elvis return ends onCreate quietly when the container holds no NavHostFragment,
        // instead of failing on the cast.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: return

        bindNavHostFragment(navHostFragment)
    }
}
