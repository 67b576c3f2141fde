/*
 * Hosts the appropriation information screen. navigate starts it from any Context, and
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch it. The base activity takes its
 * layout, toolbar and top-spacing view from here, and onCreate binds the navigation host under
 * fragment_container after the base setup.
 */
package com.obbezo.merchant.order

import android.content.Context
import android.content.Intent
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

        /**
         * The intent carries no extras, so the screen gets nothing from it.
         */
        fun navigate(context: Context) {
            context.startActivity(
                Intent(context, AppropriationInfoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun getTopSpacingView(): View = binding.headerBinding.vTopSpacing

    override fun getToolbar(): PXPToolbar = binding.headerBinding.tbTitle

    override fun getResultCode(): Int = R.layout.activity_appropriation_info

    override fun dismiss() {

    }

    /**
     * A missing fragment_container leaves navigation unbound without error; a fragment of
     * another type under that id makes the cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?)?.let {
            bindNavHostFragment(it)
        }
    }
}
