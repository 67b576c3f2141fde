package app.bootstrap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import app.prefs.ActionType
import app.prefs.NotificationPayload
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.deeplink.DeepLinkRecognizeActivity

/**
 * This is a process-wide singleton. session reads the shared AppSession on each access.
 */
object NotificationRouter {
    var textToSpeech: TextToSpeech? = null
    val session: AppSession
        get() = AppSession.lazyInstance.value

    /**
     * Volatile makes a write to initialized visible to other threads.
     */
    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * The when is an expression without else, so every new processType value needs its own branch
     * here.
     */
    fun buildIntent(context: Context, notifyData: NotificationPayload) =
        when (notifyData.notificationAction) {
            ActionType.WEB_EXTERNAL_BROWSER -> {
                Intent().apply {
                    action = (Intent.ACTION_VIEW)
                    // NEW_TASK allows this view intent to start from a context that is not an
                    // activity.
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

            // This is the same as the branch above except that NavBarAction is not put.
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
                // This empty Intent names no action, data or component.
                Intent()
            }

            ActionType.DEEP_LINK -> {
                Intent(
                    context,
                    DeepLinkRecognizeActivity::class.java
                ).apply {
                    // When DeepLinkRecognizeActivity is already in the task, CLEAR_TOP finishes
                    // the activities above it instead of stacking another copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    data = Uri.parse(notifyData.deepLink)
                }
            }


        }
}
