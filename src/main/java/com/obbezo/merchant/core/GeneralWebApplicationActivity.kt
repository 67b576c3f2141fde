/*
 * Activity shell that hosts the web page through the nav_web navigation graph. start packs the
 * URL, title and toolbar actions into intent extras. onCreate binds the nav host and, when a URL
 * is present, sets the graph with those values as start arguments, passing the title under
 * "WEB_TITLE", which the fragment reads for its toolbar.
 */
package com.obbezo.merchant.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.bootstrap.IntentExtrasSupplier
import app.navigation.ShareAction
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.HeaderLayoutBinding

class GeneralWebApplicationActivity : BaseActivity<HeaderLayoutBinding>() {

    private val urlArg by lazy(IntentExtrasSupplier(this, 0))

    private val navActionsArg by lazy(IntentExtrasSupplier(this, 1))

    override fun getResultCode(): Int {
        return R.layout.activity_pxp_web_app
    }

    override fun getToolbar(): PXPToolbar {
        return binding.header.toolbar
    }

    override fun getTopSpacingView(): View {
        return binding.header.view2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (navHost != null) {
            bindNavHostFragment(navHost)
            val url = urlArg as String?
            if (url != null) {
                // The graph is set through the navHostFragment property, not the local navHost, so
                // nothing happens if that property is still null after bindNavHostFragment.
                navHostFragment?.let { host ->
                    host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.nav_web), bundleOf("WEB_URL" to url, "NavBarAction" to navActionsArg as ArrayList<*>?, "WEB_TITLE" to intent.getStringExtra("WEB_TITLE")))
                }
            }
        }
    }

    /**
     * Does nothing for this activity.
     */
    override fun dismiss() {
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /** Opens [url] in a new web page with a back toolbar titled [title] until the page names itself. */
        @JvmStatic
        fun navigate(context: Context, title: String, url: String?) =
            start(context, url, arrayListOf(ShareAction.BACK), title)

        /** Opens [url] in a new web page; [actions] are its toolbar actions (none: no toolbar). */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String?, actions: ArrayList<*>?, title: String? = null) {
            val intent = Intent(context, GeneralWebApplicationActivity::class.java)
            intent.putExtra("WEB_URL", url)
            intent.putExtra("WEB_TITLE", title)
            intent.putExtra("NavBarAction", actions)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
