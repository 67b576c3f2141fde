package com.obbezo.merchant.management

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.ListHeaderBinding

class StoreInfoSettingActivity : BaseActivity<ListHeaderBinding>() {

    override fun setupObservers() {}

    override val resultCode: Int
        get() = 2131492908

    override val toolbar: PXPToolbar
        get() = binding.headerBinding.tbTitle

    override val topSpacingView: View
        get() = binding.headerBinding.vTopSpacing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout has no NavHostFragment under nav_host_fragment, onCreate returns here and
        // bindActivity is never called.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container_view) as NavHostFragment? ?: return
        bindActivity(navHostFragment)
    }

}
