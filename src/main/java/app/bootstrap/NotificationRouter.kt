/*
 * Turns a notification payload into an Intent and opens targets kept in AppHolder. buildIntent
 * maps each ActionType to an Intent. consumeDeepLink and consumeNotification each clear their
 * pending value before acting, so a target opens at most once, and each reports whether something
 * was opened.
 */
package app.bootstrap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import app.databinding2.AppHolder
import app.prefs.ActionType
import app.prefs.NotificationPayload
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.deeplink.DeepLinkRecognizeActivity
import com.obbezo.merchant.deeplink.DeepLinkRouterManager

object NotificationRouter {
    var textToSpeech: TextToSpeech? = null
    val session: AppSession
        get() = AppSession.lazyInstance.value

    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * The when covers every ActionType. NO_ACTION yields an empty Intent with neither component
     * nor action, which consumeNotification treats as nothing to open.
     */
    fun buildIntent(context: Context, notifyData: NotificationPayload) =
        when (notifyData.notificationAction) {
            ActionType.WEB_EXTERNAL_BROWSER -> {
                Intent().apply {
                    action = (Intent.ACTION_VIEW)
                    // This Intent names no component, only an action and a data URI, so the system
                    // picks the app that handles the URL.
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = (Uri.parse(notifyData.url))
                }
            }

            ActionType.WEB_VIEW_WITH_ACTION_BAR -> {

                Intent(
                    context,
                    GeneralWebApplicationActivity::class.java
                ).apply {
                    val actionBar = notifyData.navigationBarActions
                    putExtra("WEB_URL", notifyData.url)
                    putExtra("NavBarAction", actionBar)
                }

            }

            ActionType.WEB_VIEW_WITHOUT_ACTION_BAR -> {
                //page without menu bar
                Intent(
                    context,
                    GeneralWebApplicationActivity::class.java
                ).apply {
                    putExtra("WEB_URL", notifyData.url)
                }

            }

            ActionType.NO_ACTION -> {
                Intent()
            }

            ActionType.DEEP_LINK -> {
                Intent(
                    context,
                    DeepLinkRecognizeActivity::class.java
                ).apply {
                    // With an explicit target, CLEAR_TOP reuses an existing
                    // DeepLinkRecognizeActivity in the task and closes the activities above it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    data = Uri.parse(notifyData.deepLink)
                }
            }


        }

    /**
     * Opens the deep link DeepLinkRecognizeActivity kept while the app was not running (see
     * AppHolder.uri) and forgets it. True when there was one.
     */
    fun consumeDeepLink(): Boolean {
        val holder = AppHolder.get()
        val uri = holder.uri ?: return false
        holder.uri = null
        DeepLinkRouterManager.start(uri)
        return true
    }

    /**
     * Opens the target of the notification LauncherActivity kept from its extras (see
     * AppHolder.updateHandler) and forgets it. True when a screen was opened; a notification
     * without a target only gets forgotten.
     */
    fun consumeNotification(context: Context): Boolean {
        val holder = AppHolder.get()
        val payload = holder.updateHandler ?: return false
        // The payload is cleared before the intent is built, so it is dropped even when it has no
        // target or starting fails.
        holder.updateHandler = null
        val intent = buildIntent(context, payload)
        if (intent.component == null && intent.action == null) return false
        // context may not be an Activity, and starting an activity from a non-Activity context
        // without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
