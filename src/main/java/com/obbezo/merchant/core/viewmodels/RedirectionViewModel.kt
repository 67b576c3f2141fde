/*
 * Turns a server-described action into navigation, chosen by actionType: one of two in-app web
 * screens, the external browser, or the deep-link router. A null actionType or any other type does
 * nothing, and each web branch also does nothing when url is null.
 */
package com.obbezo.merchant.core.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.Keep
import app.prefs.ActionType
import app.navigation.ShareAction
import com.bumptech.glide.openUrl
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.deeplink.DeepLinkRouterManager

class RedirectionViewModel(application: Application) : BaseViewModel(application) {

    @Keep
    fun handleWebAction(
        ctx: Context,
        url: String?,
        deepLink: String?,
        actionType: ActionType?,
        shareActions: List<ShareAction>?
    ) {
        when(actionType) {
            ActionType.WEB_VIEW_WITH_ACTION_BAR -> {
                url?.let {
                    GeneralWebApplicationActivity.start(ctx, it,
                        if(shareActions != null) {
                            // The receiver gets a new ArrayList copy of the share actions, or null
                            // when there are none.
                            ArrayList(shareActions)
                        } else {
                            null
                        }
                    )
                }
            }
            ActionType.WEB_EXTERNAL_BROWSER -> {
                url?.let {
                    Intent().openUrl(ctx, url)
                }
            }
            ActionType.WEB_VIEW_WITHOUT_ACTION_BAR -> {
                url?.let {
                    // This variant never passes share actions.
                    GeneralWebApplicationActivity.start(ctx, it, null)
                }
            }
            // Only a non-null deep link is parsed and routed.
            ActionType.DEEP_LINK -> {
                (deepLink)?.let {
                    // Parse and routing failures are logged, and a bad deep link has no other
                    // visible effect.
                    try {
                        val uriLuncher = Uri.parse(deepLink)
                        DeepLinkRouterManager.start(uriLuncher)
                    } catch (ex: Exception){
                        Log.w("RedirectionViewModel", "Could not open deep link: $deepLink", ex)
                    }
                }
            }
            else -> {}
        }
    }

}
