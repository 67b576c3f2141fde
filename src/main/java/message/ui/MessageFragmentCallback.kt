/*
 * Routes one untyped parameter to a fragment action chosen by counter. It can set the adapter's
 * active limit, submit paged messages, show an error, call runOnActivityUi or resetActivity by a
 * flag, or open a clicked message. Each branch casts param to the type it expects, so a wrong type
 * throws ClassCastException. Branches 0 and 1 and the click branch return Unit.
 */
package message.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.common.AnalyticsArea
import app.prefs.ActionType
import com.bumptech.glide.openUrl
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.deeplink.DeepLinkRouterManager
import app.message.MessageInfoBean
import com.obbezo.merchant.message.navigation.MessageFragment
import kotlinx.coroutines.launch

class MessageFragmentCallback(private val fragment: MessageFragment, private val counter: Int): (Any?) -> Any {
    override operator fun invoke(param: Any?): Any = when (counter) {
        0 -> { fragment.adapter.lastPosition = param as Int; Unit }
        1 -> {
            fragment.lifecycleScope.launch {
                // submitData suspends while this PagingData is presented, so the observer below is
                // registered only after it returns.
                fragment.adapter.submitData(param as PagingData<MessageInfoBean>)
                fragment.adapter.registerAdapterDataObserver(MessageDataObserver(fragment))
            }
            Unit
        }
        2 -> { fragment.resetActivity(); fragment.showError(param as Throwable, null) }
        3 -> { if (param as Boolean) fragment.runOnActivityUi() else fragment.resetActivity() }
        else -> {
            val detail = param as MessageInfoBean
            // The click is tracked before routing, whatever the action type.
            BaseFragment.trackClick(fragment, AnalyticsArea.AREA_LIST, detail.title)
            val context = fragment.requireContext()
            val url = detail.url
            val link = detail.deepLink
            val type = detail.processType
            val navBars = detail.navBarAction
            // A null url or a null deep link makes the click do nothing beyond tracking.
            when(type) {
                ActionType.WEB_EXTERNAL_BROWSER -> url?.let { Intent().openUrl(context, it) }
                // Navigation bar actions are copied into an ArrayList, or passed as null when the
                // message has none.
                ActionType.WEB_VIEW_WITH_ACTION_BAR -> url?.let { target ->
                    GeneralWebApplicationActivity.start(context, target, navBars?.let { ArrayList(it) })
                }
                ActionType.WEB_VIEW_WITHOUT_ACTION_BAR -> url?.let { GeneralWebApplicationActivity.start(context, it, null) }
                // Parse or routing exceptions are caught and ignored, so a malformed link leaves
                // the screen unchanged.
                ActionType.DEEP_LINK -> if(link != null) { try {
                    DeepLinkRouterManager.start(Uri.parse(link))
                } catch (e: Exception) { } }
                else -> Unit
            }
            Unit
        }
    }
}
