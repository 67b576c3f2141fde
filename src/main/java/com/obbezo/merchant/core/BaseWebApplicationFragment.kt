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
import androidx.navigation.fragment.findNavController
import app.bootstrap.FragmentViewModelFactoryProvider
import app.bootstrap.FragmentViewModelStoreProvider
import app.bootstrap.IntentExtrasSupplier
import app.bootstrap.PageLoadClient
import app.bootstrap.ShareOrReloadClickListener
import app.bootstrap.TitleChromeClient
import app.bootstrap.WebJsBridge
import com.bumptech.glide.e
import com.obbezo.merchant.core.api.NativeConstants
import com.obbezo.merchant.deeplink.DeepLinkRouterManager
import app.databinding.WebPageBindingBase
import app.home.DefaultViewModel
import app.prefs.NativeEnvResponse
import web.ShareAction

open class BaseWebApplicationFragment : BaseFragment<WebPageBindingBase>() {

    private var justCreated = false

    private val viewModel: DefaultViewModel by createViewModelLazy(
        DefaultViewModel::class,
        FragmentViewModelStoreProvider(0, this),
        FragmentViewModelStoreProvider(1, this),
        FragmentViewModelFactoryProvider(this),
    )

    private var navigationMode = ShareAction.BACK

    private val initialUrl by lazy(IntentExtrasSupplier(0, this))

    private val navActions by lazy(IntentExtrasSupplier(1, this))

    val reloadFlags = mutableMapOf<String, Boolean>()

    private val jsInterface by lazy(IntentExtrasSupplier(2, this))

    override fun setupViews() {}

    override fun getLayoutId(): Int = R.layout.fragment_web_application_nav

    override fun getInsetView(): View? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        justCreated = true
    }

    override fun onResume() {
        super.onResume()
        val url = mBinding.webView.url
        val wasReloaded = !url.isNullOrEmpty()
            && reloadFlags[url] == true

        if (wasReloaded && !justCreated) {
            mBinding.webView.reload()
        }
        justCreated = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val jsInterfaces = listOf<Any?>(jsInterface)
        mBinding.webView.apply {
            jsInterfaces.forEach { obj ->
                if (obj is WebJsBridge) {
                    val cfg = NativeConstants.config.value!! as NativeEnvResponse
                    addJavascriptInterface(obj, cfg.getWebJsKey())
                }
            }
            webViewClient = PageLoadClient(this@BaseWebApplicationFragment)
            webChromeClient = TitleChromeClient(this@BaseWebApplicationFragment, this)
        }
        mBinding.toolbar.apply {
            setNavigationIconTint(ContextCompat.getColor(appContext, R.color.nav_icon_tint))
            setNavigationOnClickListener { goBackOrClose() }
        }

        val actions = navActions as ArrayList<ShareAction>?
        if (actions != null) {
            mBinding.toolbar.visibility = View.VISIBLE
            for (action in actions) {
                when (action) {
                    ShareAction.BACK -> {
                        navigationMode = ShareAction.BACK
                        mBinding.toolbar.navigationIcon = ContextCompat.getDrawable(appContext, R.drawable.ic_back)
                    }
                    ShareAction.SHARE -> addToolbarAction(R.layout.widget_share)
                    ShareAction.CLOSE -> {
                        navigationMode = ShareAction.CLOSE
                        mBinding.toolbar.navigationIcon = ContextCompat.getDrawable(appContext, R.drawable.ic_arrow_back)
                    }
                    ShareAction.REFRESH -> addToolbarAction(R.layout.widget_refresh)
                }
            }
        } else {
            navigationMode = ShareAction.CLOSE
            mBinding.toolbar.visibility = View.GONE
        }

        val url = initialUrl as String?
        if (url != null) {
            mBinding.webView.loadUrl(url)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun handleBackGesture(): Boolean {
        goBackOrClose()
        return true
    }

    override fun handleBackPressed(): Boolean {
        goBackOrClose()
        return true
    }

    override fun applyBottomInset(insetTop: Int, insetBottom: Int) {
        super.applyBottomInset(insetTop, insetBottom)
        mBinding.vBottomSpace.let {
            val params = it.layoutParams as ViewGroup.LayoutParams
            params.height = insetBottom
            it.layoutParams = params
        }
    }

    fun openUrl(url: String, finish: Boolean) {
        // Fall back to an external handler when no in-app route matches
        if (!DeepLinkRouterManager.handleInternalDeepLink(Uri.parse(url))) {
            e.i(Intent(), appContext, url)
        }
        if (finish) {
            activity?.finish()
        }
    }

    fun goBackOrClose() {
        when (navigationMode) {
            ShareAction.BACK -> {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack()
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

    fun addToolbarAction(layoutRes: Int) {
        val view = LayoutInflater.from(appContext).inflate(layoutRes, null).apply {
            layoutParams = Toolbar.LayoutParams(
                -2, -2,
            ).apply {
                gravity = 8388613
            }
            if (this is ViewGroup && childCount != 0) {
                e.j(
                    getChildAt(0),
                    ShareOrReloadClickListener(layoutRes, this@BaseWebApplicationFragment)
                )
            }
        }
        mBinding.toolbar.addActions(view)
    }

    companion object {

        // Shows the page title unless it matches the given text
        @JvmStatic
        fun updateTitle(fragment: BaseWebApplicationFragment, url: String?, title: String?) {
            if (title != null && url != null && !bc.n_2.q(title, url)) {
                fragment.mBinding.toolbar.setTitle(title)
            }
        }
    }
}
