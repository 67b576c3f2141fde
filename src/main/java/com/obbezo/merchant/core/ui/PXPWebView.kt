/*
 * A WebView that configures itself on creation: JavaScript and DOM storage on, pages fitted to the
 * screen width, pinch zoom without on-screen controls, and no cache use. Content debugging follows
 * the app's debuggable flag; it is a process-wide setting applied each time an instance is
 * created.
 */
package com.obbezo.merchant.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class PXPWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    init {
        WebView.setWebContentsDebuggingEnabled(
            (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )

        settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(true)
        }

        webChromeClient = WebChromeClient()
    }
}
