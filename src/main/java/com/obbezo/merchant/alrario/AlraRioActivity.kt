/*
 * Hosts a navigation flow in an activity whose layout is activity_payment_receive, giving the base
 * class the header's toolbar and top spacing view. On creation it looks up the NavHostFragment in
 * the fcv_order container and passes it to bindNavHostFragment.
 */
package com.obbezo.merchant.alrario

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HeaderSingleBinding
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar

class AlraRioActivity : BaseActivity<HeaderSingleBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getResultCode() = R.layout.activity_payment_receive

    override fun getToolbar(): PXPToolbar = binding.header.tbTitle

    override fun getTopSpacingView(): View = binding.header.vTopSpacing

    override fun dismiss() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing NavHostFragment or a null result from bindNavHostFragment ends onCreate
        // without further work.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fcv_order) as NavHostFragment?
        navHostFragment?.let { bindNavHostFragment(it) } ?: return
    }
}
