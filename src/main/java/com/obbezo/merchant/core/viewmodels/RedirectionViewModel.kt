package com.obbezo.merchant.core.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import app.prefs.ActionType
import app.share.ShareAction
import com.bumptech.glide.e
import com.obbezo.merchant.deeplink.DeepLinkRouterManager
import u3.f

class RedirectionViewModel(application: Application) : BaseViewModel(application) {

    @Keep
    fun handleWebAction(
        ctx: Context,
        url: String?,
        deepLink: String?,
        actionType: ActionType?,
        shareActions: List<ShareAction>?
    ) {
        // A null or unlisted actionType does nothing, and so does a null url or deepLink in the
        // matching branch.
        when(actionType) {
            ActionType.OPEN_WEB_WITH_SHARE -> {
                url?.let {
                    f.h(ctx, it,
                        if(shareActions != null) {
                            // The list is copied into an ArrayList, and null is passed when there
                            // are no share actions.
                            ArrayList(shareActions)
                        } else {
                            null
                        }
                    )
                }
            }
            ActionType.OPEN_URL -> {
                url?.let {
                    e.i(Intent(), ctx, url)
                }
            }
            ActionType.OPEN_WEB -> {
                url?.let {
                    f.h(ctx, it, null)
                }
            }
            ActionType.OPEN_DEEP_LINK -> {
                (deepLink)?.let {
                    // Parse and routing failures are swallowed silently, so a bad deep link has no
                    // visible effect.
                    try {
                        val uriLuncher = Uri.parse(deepLink)
                        DeepLinkRouterManager.start(uriLuncher)
                    } catch (ex: Exception){}
                }
            }
            else -> {}
        }
    }

}
