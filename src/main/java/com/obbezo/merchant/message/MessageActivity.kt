/*
 * Hosts the message screen. The base activity takes its layout, toolbar and top-spacing view from
 * here. onCreate binds the navigation host under nav_host_fragment after the base setup has run;
 * if no fragment has that id, navigation stays unbound without error.
 */
package com.obbezo.merchant.message

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.NoticeBinding

class MessageActivity : BaseActivity<NoticeBinding>() {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    override fun getTopSpacingView(): View = binding.itemView.vTopSpacing

    override fun getToolbar(): PXPToolbar = binding.itemView.tbTitle

    override fun getResultCode(): Int = R.layout.activity_message

    override fun dismiss() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)?.let {
            bindNavHostFragment(it)
        }
    }
}
