/*
 * Hosts the agreement update flow: the activity's nav host fragment is bound and given
 * term_update_nav_graph, which starts with the AgreementUpdateBean received under
 * "param_term_data" as its arguments.
 */
package com.obbezo.merchant.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import com.obbezo.merchant.home.data.AgreementUpdateBean
import app.databinding.HeaderBinding

class AgreementActivity : BaseActivity<HeaderBinding>() {
    /**
     * Lazy, so the intent is only read once onCreate needs it; the value is null when the extra is
     * missing.
     */
    private val agreementDataLazy = lazy {
        intent.getParcelableExtra<AgreementUpdateBean>("param_term_data")
    }

    override fun getResultCode(): Int = R.layout.activity_agreement

    override fun getToolbar(): PXPToolbar = binding.header.toolbar

    override fun getTopSpacingView(): View = binding.header.view2

    override fun dismiss() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val fragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment?

        if (fragment != null) {
            // Bound first; the graph is then set through the navHostFragment property, and nothing
            // happens if that property is null.
            bindNavHostFragment(fragment)

            // The bean is passed on under the same key, so the graph's start destination reads it
            // as "param_term_data".
            navHostFragment?.navController?.setGraph(
                R.navigation.term_update_nav_graph,
                bundleOf("param_term_data" to agreementDataLazy.value)
            )
        }
    }
}
