/*
 * Activity for the scan-payment flow. It inflates its layout, gives the base class the toolbar and
 * top spacing view from the included binding, and hands the NavHostFragment in the container to
 * bindNavHostFragment. If the container holds no fragment, onCreate returns before anything is
 * bound.
 */
package com.obbezo.merchant.melnelia

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SingleIncludeBinding
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity

class MelneLiaActivity : BaseActivity<SingleIncludeBinding>() {
    override fun getResultCode() = R.layout.activity_payment_scan

    override fun getToolbar() = binding.includedBinding.tbTitle

    override fun getTopSpacingView() = binding.includedBinding.vTopSpacing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment =
            supportFragmentManager.findFragmentById(R.id.dashboardScanFragmentContainerView) as NavHostFragment? ?: return

        bindNavHostFragment(fragment)
    }

    override fun dismiss() = Unit

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
