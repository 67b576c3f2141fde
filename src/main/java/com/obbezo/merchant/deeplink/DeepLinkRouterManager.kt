/*
 * Turns deep link URIs into screen launches. A URI is reduced to a route key and its query
 * parameters. For obbezo.com hosts and their subdomains the key is the last path segment;
 * otherwise it is the URI host. The key is mapped to a DeepLinkRouterType, and the matching screen
 * is started from the application context in a new task. Order and appropriation details go
 * through DeepLinkFlowCommonActivity, whose nav graph hands the extras to DeepLinkMainFragment.
 * Exceptions on the start paths are caught and dropped, so a bad link simply opens nothing.
 */
package com.obbezo.merchant.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.util.Base64
import androidx.annotation.Keep
import com.obbezo.merchant.layoutimage.CalneFenActivity
import app.bootstrap.NotificationRouter
import com.bumptech.glide.openUrl
import deeplink.callbacks.DeepLinkRouterType
import deeplink.callbacks.findDeepLinkRouterType
import java.net.URLDecoder

@Keep
object DeepLinkRouterManager {

    /**
     * The value carried here is Base64 text of a URL-encoded address; OPEN_BROWSER undoes both
     * encodings in turn.
     */
    private const val URI_PARAM_WEB_URL = "url"

    const val URI_PARAM_ORDER_NO = "orderNo"

    const val URI_PARAM_APPROPRIATION_NO = "appropriationNo"

    const val URI_PARAM_STORE_CODE = "storeCode"

    //constants to pass data between activity & fragments navigation
    const val DEEP_LINK_ROUTER_TYPE = "DEEP_LINK_ROUTER_TYPE"

    const val IS_DEEP_LINK_FLOW = "IS_DEEP_LINK_FLOW"

    /**
     * The context the routed screens start from, as a new task: the application's (the launcher is
     * finished once it routes on, and absent after a restore that skipped it).
     */
    private val flowContext: Context
        get() = NotificationRouter.session.application

    /**
     * Returns true as soon as the key maps to a known type. Because start swallows its own
     * failures, true does not guarantee that a screen actually opened.
     */
    fun handleInternalDeepLink(intentUri: Uri): Boolean {
        retrieveDeeplinkInfo(intentUri).let { (host, params) ->
            if (host != null) {
                val type = findDeepLinkRouterType(host) ?: DeepLinkRouterType.UNKNOWN
                if (type != DeepLinkRouterType.UNKNOWN) {
                    start(host, params)
                    return true
                }
            }
            return false
        }
    }

    @Keep
    fun checkDeepLinkHost(intentUri: Uri) {
        try {
            val host = intentUri.host
            host?.let {
                when {
                    findDeepLinkRouterType(host) == DeepLinkRouterType.OPEN -> {
                        start(intentUri)
                        return
                    }
                    isPXPLink(intentUri) -> {
                        start(intentUri)
                        return
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * A null route key produces no launch. This happens when the URI has no host, or when an
     * obbezo link has no path segment.
     */
    fun start(intentUri: Uri) {
        try {
            retrieveDeeplinkInfo(intentUri).let { (host, params) ->
                if (host != null)
                    start(host, params)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Every branch needs the map, so a call with the default null map starts nothing.
     */
    fun start(type: String, map: Map<String, String>? = null) {
        try {
            when (findDeepLinkRouterType(type)) {
                DeepLinkRouterType.STORE_LAYOUT_IMAGE_PAGE -> {
                    // Without a storeCode parameter the store layout screen is not opened.
                    map?.get(URI_PARAM_STORE_CODE)?.let {
                        val activity = flowContext
                        val intent = Intent()
                        intent.setClass(activity, CalneFenActivity::class.java)
                        intent.putExtra("PARAM_STORE_CODE", it)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }
                DeepLinkRouterType.ORDER_DETAIL_PAGE -> {
                    map?.let {
                        startFlowActivity(DeepLinkRouterType.ORDER_DETAIL_PAGE, map)
                    }
                }
                DeepLinkRouterType.APPROPRIATION_DETAIL_PAGE -> {
                    map?.let {
                        startFlowActivity(DeepLinkRouterType.APPROPRIATION_DETAIL_PAGE, map)
                    }
                }
                DeepLinkRouterType.OPEN_BROWSER -> {
                    map?.get(URI_PARAM_WEB_URL)?.let {
                        // Malformed Base64 makes Base64.decode throw. The catch below drops that
                        // error, so no browser opens.
                        val decoded = Base64.decode(it, Base64.DEFAULT)
                        val decodedUrl = URLDecoder.decode(String(decoded, charset = Charsets.UTF_8), "UTF-8")
                        val activity = flowContext
                        Intent().openUrl(activity, decodedUrl)
                    }
                }
                else -> {

                }
            }
        } catch (_: Exception) {

        }
    }

    // Opens the deep link flow screen with the router type and all link parameters as extras.
    private fun startFlowActivity(type: DeepLinkRouterType, map: Map<String, String>) {
        val activity = flowContext
        val intent = Intent()
        intent.setClass(activity, DeepLinkFlowCommonActivity::class.java)
        intent.putExtra(DEEP_LINK_ROUTER_TYPE, type)
        // Every link parameter is copied as a string extra next to the router type. The
        // destination fragment reads only the keys its type needs.
        for ((key, value) in map) {
            intent.putExtra(key, value)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun isPXPLink(intentUri: Uri): Boolean {
        // The leading dot in ".obbezo.com" means only the exact domain or a real subdomain
        // matches. A host such as "notobbezo.com" is not an obbezo link.
        val host = intentUri.host ?: return false
        return host == "obbezo.com" || host.endsWith(".obbezo.com")
    }

    private fun retrieveDeeplinkInfo(uri: Uri): Pair<String?, Map<String, String>>  {
        val params = retrieveParamsFromUrl(uri)
        val host = if (isPXPLink(uri)) uri.lastPathSegment
        else uri.host
        return Pair(host, params)
    }

    private fun retrieveParamsFromUrl(uri: Uri): Map<String, String> {

        // Only parameter names come from this decoded copy of the URI. Values are read back from
        // the original URI, which decodes them itself.
        val url = URLDecoder.decode(uri.toString(),"UTF-8")
        val hashMapParams = linkedMapOf<String, String>()
        val mQuery = UrlQuerySanitizer(url)
        // Opaque URIs yield an empty map. getQueryParameters throws on opaque URIs, so they are
        // skipped here.
        if (!uri.isOpaque) {
            mQuery.parameterList.forEach { pair ->
                val mValue = try {
                    // When the URI has no value under this name, the lookup throws and the value
                    // becomes "". This can happen when decoding has changed the name. For
                    // duplicate names the first value wins, and the map keeps a single entry.
                    uri.getQueryParameters(pair.mParameter)[0]
                } catch (e : Exception) {
                    ""
                }
                hashMapParams[pair.mParameter] = mValue
            }
        }
        return hashMapParams
    }

}
