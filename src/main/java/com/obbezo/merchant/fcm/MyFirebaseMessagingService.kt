/*
 * Turns each incoming push message that carries a notification block into a shown system
 * notification, reading its routing fields from the message's data map. The process_type,
 * navigation_bar_action, url and deep_link values are packed into a NotificationPayload, and
 * NotificationRouter builds the intent that the notification opens. A push_type of 1 marks a
 * received payment, which also sends an app-only broadcast with the voice text and picks the
 * payment channel. A refreshed token is handed to TokenUploadCoroutine on an IO coroutine.
 */
package com.obbezo.merchant.fcm

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.TokenUploadCoroutine
import app.navigation.ShareAction
import app.prefs.ActionType
import app.prefs.NotificationPayload
import app.bootstrap.NotificationRouter
import app.common.NotificationHelper
import app.common.TransactionType

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val pushHelperLazy = lazy { NotificationHelper(this) }

    override fun onMessageReceived(message: RemoteMessage) {
        val helper = pushHelperLazy.value

        val psNotification = message.notification
        // A message without a notification block is ignored here, even if it carries data.
        if (psNotification != null) {
            val actionBar = message.data["navigation_bar_action"] as String?
            val actionTypeStr = message.data["process_type"] as String?
            val actionType = when (actionTypeStr?.toInt() ?: 0) {
                1 -> ActionType.WEB_VIEW_WITH_ACTION_BAR
                2 -> ActionType.WEB_VIEW_WITHOUT_ACTION_BAR
                3 -> ActionType.WEB_EXTERNAL_BROWSER
                4 -> ActionType.DEEP_LINK
                else -> ActionType.NO_ACTION
            }
            // Stays null when the key is absent, and the payload then gets null for this flag.
            val shouldShowActionBar = actionBar?.let { ShareAction.parse(it) }

            val category = message.data["push_type"] as String?
            val pushCategory = category?.toInt() ?: TransactionType.UNKNOWN.value
            val transCategory = if (pushCategory == 1)
                TransactionType.PAYMENT_RECEIVE else TransactionType.UNKNOWN

            val voiceText = message.data["voice_content"] as String?

            when (transCategory) {
                TransactionType.PAYMENT_RECEIVE -> {
                    // setPackage limits delivery to this app, where HomeActivity's receiver reads
                    // the voice text, which may be null.
                    val intent = Intent("com.obbezo.merchant.NEW_PAYMENT_ARRIVED").apply {
                        putExtra("voice_content", voiceText)
                        setPackage(helper.context.packageName)
                    }
                    helper.context.sendBroadcast(intent)
                }
                else -> {}
            }

            // A missing url or deep link is stored in the payload as an empty string.
            val url = message.data["url"] as String?
            val deepLink = message.data["deep_link"] as String?
            val payload = NotificationPayload(
                actionType,
                url ?: "",
                deepLink ?: "",
                shouldShowActionBar
            )

            payload.toString()

            // One-shot, immutable intent opening the notification's target; the shown notification
            // replaces the last one, so its intent takes this message's extras
            val pendingIntent = PendingIntent.getActivity(
                helper.context, 0,
                NotificationRouter.buildIntent(helper.context, payload),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Payment messages use their own channel, so they are kept apart from every other
            // push.
            val channelId = when (transCategory) {
                TransactionType.PAYMENT_RECEIVE -> "pxp_channel_payment_receive"
                else -> "pxp_channel_default"
            }

            // A missing title or body is shown as empty text rather than being skipped.
            helper.showNotification(
                channelId, psNotification.title ?: "", psNotification.body ?: "",
                pendingIntent, null, 0
            )
        }
    }

    override fun onNewToken(token: String) {
        // Each token gets a fresh scope that is not tied to the service, so the upload is not
        // cancelled when the service stops.
        CoroutineScope(Dispatchers.IO).launch(block = TokenUploadCoroutine(token))
    }
}
