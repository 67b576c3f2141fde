package com.obbezo.merchant.order

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.HeaderBinding2

class AppropriationInfoActivity : BaseActivity<HeaderBinding2>() {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    override val topSpacingView: View
        get() = binding.headerBinding.vTopSpacing

    override val toolbar: PXPToolbar
        get() = binding.headerBinding.tbTitle

    override val resultCode: Int
        get() = R.layout.activity_appropriation_info

    override fun dismiss() {

    }

    /**
     * A missing host_fragment_content_main leaves navigation unbound without error; a fragment of
     * another type under that id makes the cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?)?.let {
            bindNavHostFragment(it)
        }
    }
}
