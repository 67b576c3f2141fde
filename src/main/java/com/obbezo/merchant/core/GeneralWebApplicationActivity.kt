package com.obbezo.merchant.core

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import bootstrap.ActivityExtrasSupplier
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.HeaderLayoutBinding

class GeneralWebApplicationActivity : BaseActivity<HeaderLayoutBinding>() {

    private val urlArg by lazy(ActivityExtrasSupplier(0, this))

    private val navActionsArg by lazy(ActivityExtrasSupplier(1, this))

    override fun getLayoutId(): Int {
        return R.layout.activity_pxp_web_app
    }

    override fun getToolbar(): PXPToolbar {
        return getBinding().header.tbTitle
    }

    override fun getTopSpacingView(): View {
        return getBinding().header.vTopSpacing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (navHost != null) {
            bindNavHostFragment(navHost)
            val url = urlArg as String?
            if (url != null) {
                navHostFragment?.let { host ->
                    host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.nav_web), bundleOf("WEB_URL" to url, "NavBarAction" to navActionsArg as ArrayList<*>?))
                }
            }
        }
    }

    override fun setupViews() {
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

}
