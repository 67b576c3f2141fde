/*
 * Hosts the capture-appropriation-cycle navigation flow and passes the merchant name and code it
 * was started with to the flow's first screen. navigate builds the Intent with those two extras.
 * onCreate reads them lazily and supplies them as the start arguments of the inflated graph, where
 * the fragments read them under the same keys.
 */
package com.obbezo.merchant.captureappropriationcycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar

import app.databinding.HeaderHostBinding

class CaptureAppropriationCycleActivity : BaseActivity<HeaderHostBinding>() {
    /**
     * Read once, on first use in onCreate. It is null when the extra is missing, and bundleOf
     * passes that null on.
     */
    private val merchantName by lazy { intent.getStringExtra("PARAM_CURRENT_MERCHANT_NAME") }
    private val merchantCode by lazy { intent.getStringExtra("PARAM_CURRENT_MERCHANT_CODE") }

    override fun getToolbar(): PXPToolbar = binding.headerBinding.tbTitle

    override fun getTopSpacingView(): View = binding.headerBinding.vTopSpacing

    override fun dismiss() {}

    override fun getResultCode(): Int = R.layout.activity_capture_appropriation_cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment =
            supportFragmentManager.findFragmentById(R.id.capture_nav_host_fragment) as NavHostFragment?
        if (fragment != null) {
            bindNavHostFragment(fragment)
            // If bindNavHostFragment leaves navHostFragment null, no graph is set.
            navHostFragment?.let { host ->
                val graphInflater = host.navController.navInflater
                val graph = graphInflater.inflate(R.navigation.capture_appropriation_cycle_navigation)
                // Passing a bundle to setGraph makes these the start destination's arguments.
                host.findNavController().setGraph(
                    graph,
                    bundleOf(
                        "PARAM_CURRENT_MERCHANT_NAME" to merchantName,
                        "PARAM_CURRENT_MERCHANT_CODE" to merchantCode
                    )
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the cycle screen with the merchant extras that onCreate hands to the graph. */
        fun navigate(context: Context, merchantName: String?, merchantCode: String?) {
            context.startActivity(
                Intent(context, CaptureAppropriationCycleActivity::class.java)
                    .putExtra("PARAM_CURRENT_MERCHANT_NAME", merchantName)
                    .putExtra("PARAM_CURRENT_MERCHANT_CODE", merchantCode)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
