/*
 * Web-page screen built on BaseFragment that loads a URL into the binding's webView2 and drives
 * its toolbar from a list of ShareAction values. onViewCreated attaches the JavaScript bridge
 * under a key from NativeConstants.config, sets the page-load and title clients and builds the
 * toolbar. It then loads initialUrl, or pops the back stack when there is no URL. The
 * navigationMode chosen while building the toolbar decides whether back steps through web history
 * or leaves the screen. onResume reloads the current page when reloadFlags marks its URL.
 */
package com.obbezo.merchant.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.bootstrap.FragmentViewModelFactoryProvider
import app.bootstrap.FragmentViewModelStoreProvider
import app.bootstrap.FragmentInitializer
import app.bootstrap.PageLoadClient
import app.bootstrap.ShareOrReloadClickListener
import app.bootstrap.TitleChromeClient
import app.bootstrap.WebJsBridge
import com.bumptech.glide.openUrl
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.api.NativeConstants
import com.obbezo.merchant.deeplink.DeepLinkRouterManager
import app.databinding.WebPageBindingBase
import app.home.DefaultViewModel
import app.navigation.ShareAction

open class BaseWebApplicationFragment : BaseFragment<WebPageBindingBase>() {

    /**
     * True from onCreate until the end of the first onResume, so a page that has only just been
     * loaded is not reloaded straight away.
     */
    private var justCreated = false

    val viewModel: DefaultViewModel by createViewModelLazy(
        DefaultViewModel::class,
        { FragmentViewModelStoreProvider(0, this)() as ViewModelStore },
        { FragmentViewModelStoreProvider(1, this)() as CreationExtras },
        { FragmentViewModelFactoryProvider(this)() as ViewModelProvider.Factory },
    )

    private var navigationMode = ShareAction.BACK

    val initialUrl by lazy(FragmentInitializer(0, this))

    private val navActions by lazy(FragmentInitializer(1, this))

    /**
     * Keyed by page URL; a true entry makes onResume reload that page when the screen comes back
     * into view.
     */
    val reloadFlags = mutableMapOf<String, Boolean>()

    private val jsInterface by lazy(FragmentInitializer(2, this))

    /**
     * BaseFragment.onViewCreated calls this; it does nothing for this screen.
     */
    override fun dismiss() {}

    override fun getResultCode(): Int = R.layout.fragment_web_application_nav

    /**
     * Returning null turns the base applyBottomInset into a no-op, and the inset goes to
     * webViewContainer instead.
     */
    override fun getRootView(): View? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        justCreated = true
    }

    override fun onResume() {
        super.onResume()
        val url = binding.webView2.url
        // Say the user comes back to this screen while webView2 shows a URL whose flag is true:
        // wasReloaded is true and justCreated is false, so the page reloads. On the first resume
        // after onCreate it does not, and a null or empty URL never reloads.
        val wasReloaded = !url.isNullOrEmpty()
            && reloadFlags[url] == true

        if (wasReloaded && !justCreated) {
            binding.webView2.reload()
        }
        justCreated = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The type check registers jsInterface only when it is a WebJsBridge; otherwise the page
        // gets no bridge.
        val jsInterfaces = listOf<Any?>(jsInterface)
        binding.webView2.apply {
            jsInterfaces.forEach { obj ->
                if (obj is WebJsBridge) {
                    val cfg = NativeConstants.config.value
                    addJavascriptInterface(obj, cfg.webJsKey)
                }
            }
            webViewClient = PageLoadClient(this@BaseWebApplicationFragment)
            webChromeClient = TitleChromeClient(this@BaseWebApplicationFragment, this)
        }
        binding.toolbar.apply {
            setNavigationIconTint(ContextCompat.getColor(appContext, R.color.nav_icon_tint))
            setNavigationOnClickListener { goBackOrClose() }
        }

        // Actions apply in list order, so when both BACK and CLOSE appear the later one sets
        // navigationMode and the icon. A null list hides the toolbar and forces CLOSE; an empty
        // list shows a bare toolbar and leaves navigationMode as it was.
        val actions = navActions as ArrayList<ShareAction>?
        if (actions != null) {
            binding.toolbar.visibility = View.VISIBLE
            for (action in actions) {
                when (action) {
                    ShareAction.BACK -> {
                        navigationMode = ShareAction.BACK
                        binding.toolbar.navigationIcon = ContextCompat.getDrawable(appContext, R.drawable.ic_back)
                    }
                    ShareAction.SHARE -> addToolbarAction(R.layout.widget_share)
                    ShareAction.CLOSE -> {
                        navigationMode = ShareAction.CLOSE
                        binding.toolbar.navigationIcon = ContextCompat.getDrawable(appContext, R.drawable.ic_arrow_back)
                    }
                    ShareAction.REFRESH -> addToolbarAction(R.layout.widget_refresh)
                }
            }
        } else {
            navigationMode = ShareAction.CLOSE
            binding.toolbar.visibility = View.GONE
        }
        // The argument title shows first; updateTitle may replace it once the page reports its own
        // title.
        arguments?.getString("WEB_TITLE")?.let { binding.toolbar.setTitle(it) }

        val url = initialUrl as String?
        if (url != null) {
            binding.webView2.loadUrl(url)
        } else {
            // With no URL there is nothing to show, so the screen is left at once.
            findNavController().popBackStack()
        }
    }

    /**
     * Both back paths always report the event as consumed, so the host's own back handling never
     * runs for this screen.
     */
    override fun handleBackGesture(): Boolean {
        goBackOrClose()
        return true
    }

    override fun handleBackPressed(): Boolean {
        goBackOrClose()
        return true
    }

    /**
     * The super call does nothing here because getRootView is null. With insetBottom 48,
     * webViewContainer's height is set to 48px.
     */
    override fun applyBottomInset(insetTop: Int, insetBottom: Int) {
        super.applyBottomInset(insetTop, insetBottom)
        binding.webViewContainer.let {
            val params = it.layoutParams as ViewGroup.LayoutParams
            params.height = insetBottom
            it.layoutParams = params
        }
    }

    /**
     * When finish is true the activity closes no matter which handler took the URL.
     */
    fun openUrl(url: String, finish: Boolean) {
        // Fall back to an external handler when no in-app route matches
        if (!DeepLinkRouterManager.handleInternalDeepLink(Uri.parse(url))) {
            Intent().openUrl(appContext, url)
        }
        if (finish) {
            activity?.finish()
        }
    }

    /**
     * BACK mode steps through web history first, while CLOSE skips it. When the nav back stack has
     * nothing left to pop, the whole activity finishes.
     */
    fun goBackOrClose() {
        when (navigationMode) {
            ShareAction.BACK -> {
                if (binding.webView2.canGoBack()) {
                    binding.webView2.goBack()
                } else {
                    val popped = findNavController().popBackStack()
                    if (!popped) activity?.finish()
                }
            }
            else -> {
                val popped = findNavController().popBackStack()
                if (!popped) activity?.finish()
            }
        }
    }

    /**
     * The inflated view has no parent, so it is given toolbar layout params here. Only its first
     * child gets a single-click listener, keyed by that child's id; a layout that is not a
     * ViewGroup, or has no children, gets no listener.
     */
    fun addToolbarAction(layoutRes: Int) {
        val view = LayoutInflater.from(appContext).inflate(layoutRes, null).apply {
            layoutParams = Toolbar.LayoutParams(
                -2, -2,
            ).apply {
                gravity = 8388613
            }
            if (this is ViewGroup && childCount != 0) {
                getChildAt(0).setOnSingleClickListener(ShareOrReloadClickListener(getChildAt(0).id, this@BaseWebApplicationFragment))
            }
        }
        binding.toolbar.addActions(view)
    }

    companion object {

        // Shows the page title unless it matches the given text
        @JvmStatic
        fun updateTitle(fragment: BaseWebApplicationFragment, url: String?, title: String?) {
            // If the title contains the URL, or either value is null, the current toolbar title
            // stays in place.
            if (title != null && url != null && !title.contains(url)) {
                fragment.binding.toolbar.setTitle(title)
            }
        }
    }
}
