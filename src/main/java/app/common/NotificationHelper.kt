/*
 * Builds and posts system notifications. createChannel registers a channel whose name comes from a
 * fixed set of channel ids and whose sound is marked as speech. showNotification posts to a
 * channel id and decides whether to attach the default ringtone. On Android O and later a
 * notification posted to a channel that does not exist is not shown, so createChannel must run
 * first for each id. getResourceUri turns a resource id into an android.resource URI.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.bootstrap.NotificationRouter
import com.obbezo.merchant.R

class NotificationHelper(val context: Context) {

    @SuppressLint("WrongConstant")
    fun createChannel(
        channelId: String,
        importance: Int,
        soundUri: Uri?,
        notificationManager: NotificationManager
    ) {
        // Channels exist only from API 26; on older versions this method does nothing and
        // notifications rely on the builder's own settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //Creating the notification channel
            val channelName: String = when (channelId) {
                "pxp_channel_payment_receive" -> context.getString(R.string.notification_channel_payment_received)
                "pxp_channel_default" -> context.getString(R.string.notification_channel_default)
                "pxp_channel_voice_twqr_payment_receive" -> context.getString(R.string.notification_channel_payment_twqr_received)
                "pxp_channel_voice_obbezo_payment_receive"-> context.getString(R.string.notification_channel_payment_obbezo_received)
                else -> ""
            }

            // An id outside the four known ones gets an empty channel name. If a channel with this
            // id already exists, the system keeps its earlier settings, and only details such as
            // the name can change.
            val mChannel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            mChannel.setShowBadge(true)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.setShowBadge(true)
            mChannel.lightColor = ContextCompat.getColor(context, R.color.default_color)
            // A null soundUri gives the channel no sound; otherwise the audio is tagged as
            // notification usage with speech content.
            mChannel.setSound(soundUri, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build())

            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun showNotification(channelId: String, title: String, text: String, pendingIntent: PendingIntent, action: String?, notificationID: Int) {
        // Only the payment-receive channel is muted, while the voice read-out is ready; a null
        // ringtone means the builder sets no sound.
        val ringTone =
            if(channelId == "pxp_channel_payment_receive" && NotificationRouter.initialized)
               null
            else {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
        // On API 26 and later the channel's sound, vibration and importance take precedence over
        // the setSound, setDefaults and priority values here, which matter only on older versions.
        val mBuilder = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(title)
            setContentText(text)
            setAutoCancel(true)
            setSound(ringTone)
            setContentInfo(title)
            setDefaults(Notification.DEFAULT_VIBRATE)
            setSmallIcon(R.drawable.ic_notification)
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_LOW
            color = ContextCompat.getColor(context, R.color.notification_accent_color)
            // The optional action button has no icon (0) and reuses the same PendingIntent as
            // tapping the notification.
            action?.let { addAction(0, it, pendingIntent) }
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting again with the same notificationID replaces the earlier notification instead of
        // adding a second one.
        notificationManager.notify(notificationID, mBuilder.build())
    }

    companion object {
        fun getResourceUri(context: Context, @DrawableRes resourceResId: Int): Uri {
            return Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.packageName)
                .appendPath(context.resources.getResourceTypeName(resourceResId))
                .appendPath(context.resources.getResourceEntryName(resourceResId))
                .build()
        }
    }
}
