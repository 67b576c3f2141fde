/*
 * Hosts the deep link navigation graph behind a header whose toolbar and spacer view the base
 * class receives. On creation it binds the nav host fragment and installs graph_deeplink. The
 * launching intent's extras become the graph's start arguments, so the router type and link
 * parameters added by DeepLinkRouterManager reach the first destination.
 */
package com.obbezo.merchant.deeplink

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.HeaderContainerBinding3

class DeepLinkFlowCommonActivity : BaseActivity<HeaderContainerBinding3>() {

    @LayoutRes
    override fun getResultCode(): Int {
        return R.layout.activity_deep_link_flow_common
    }

    override fun dismiss() {
    }

    override fun getToolbar(): PXPToolbar? {
        return binding.header.toolbar
    }

    override fun getTopSpacingView(): View? {
        return binding.header.view2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout has no fragment with this id, nothing is bound and no graph is set.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
        navHostFragment?.run {
            bindNavHostFragment(this)
            navHostFragment?.run {
                // Passing intent.extras hands every extra from startFlowActivity to the start
                // destination as its arguments.
                navController.setGraph(R.navigation.graph_deeplink, intent.extras)
            }
        }
    }

    companion object {
        const val FLOW_ID = 0
    }

}
