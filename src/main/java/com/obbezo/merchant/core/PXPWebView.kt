/*
 * WebView set up once for every page: JavaScript and DOM storage are on, and each resource is
 * fetched fresh rather than from the HTTP cache. File and content URLs are blocked. Pinch zoom
 * works with no on-screen controls, and text zoom is fixed at 100 percent so the system font size
 * does not rescale pages.
 */
package com.obbezo.merchant.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint(value = ["SetJavaScriptEnabled"])
class PXPWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        // The flag is process-wide, so remote debugging is switched on for every WebView in the
        // app, but only when the app is built debuggable.
        setWebContentsDebuggingEnabled(
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        )
        settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowContentAccess = false
            allowFileAccess = false
            textZoom = 100
            setSupportZoom(true)
        }
        webChromeClient = WebChromeClient()
    }
}
